package latest;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** The player's Appnext interstitial loaded callback: nothing to do (showAd follows). */
public final class PlayerAdLoadedCallback implements OnAdLoaded {
    public static final PlayerAdLoadedCallback INSTANCE = new PlayerAdLoadedCallback();

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
