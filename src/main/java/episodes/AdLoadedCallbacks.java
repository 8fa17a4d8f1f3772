package episodes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext interstitial callbacks of the in-player series and anime episode lists: nothing to do (the closed callback plays the episode). */
public final class AdLoadedCallbacks implements OnAdLoaded {
    public static final AdLoadedCallbacks SERIE_EPISODES = new AdLoadedCallbacks();
    public static final AdLoadedCallbacks ANIME_EPISODES = new AdLoadedCallbacks();

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
