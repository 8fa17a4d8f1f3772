package adcache;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Interstitial presenters kept by id until shown.
 */
public final class InterstitialAdCache {
    public final Map<UUID, InterstitialAdPresenter> presenters = new ConcurrentHashMap<>();
}
