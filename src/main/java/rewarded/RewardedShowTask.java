/*
 * Holds everything one showing of a rewarded ad needs, so it can be handed on as a single object:
 * the ad and the map that keeps ads by key, the supplier of the new key, and the context, options
 * and logger for opening the ad screen.
 */
package rewarded;

import android.content.Context;
import android.os.Bundle;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

import java.util.Map;

/**
 * What showing a rewarded ad needs: TaskRunner kind 26 keeps the ad under a new key and opens its screen.
 */
public final class RewardedShowTask {
    public final RewardedInterstitialAd ad;
    public final NullableSupplier<String> keySupplier;
    /**
     * Each ad is mapped to the key it is kept under, and that key comes from keySupplier.
     */
    public final Map<RewardedInterstitialAd, String> adStorage;
    public final Context context;
    public final Bundle showOptions;
    public final Logger logger;

    public RewardedShowTask(RewardedInterstitialAd ad, NullableSupplier<String> keySupplier,
                            Map<RewardedInterstitialAd, String> adStorage, Context context, Bundle showOptions,
                            Logger logger) {
        this.ad = ad;
        this.keySupplier = keySupplier;
        this.adStorage = adStorage;
        this.context = context;
        this.showOptions = showOptions;
        this.logger = logger;
    }
}
