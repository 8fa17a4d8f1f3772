package episodes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext interstitial callback of the in-player season episode list: nothing to do (the closed callback plays the episode). */
public final class SeasonAdLoadedCallback implements OnAdLoaded {
    public static final SeasonAdLoadedCallback INSTANCE = new SeasonAdLoadedCallback();

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
