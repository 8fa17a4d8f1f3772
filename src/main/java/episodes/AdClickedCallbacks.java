package episodes;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext interstitial callbacks of the in-player series and anime episode lists: nothing to do (the closed callback plays the episode). */
public final class AdClickedCallbacks implements OnAdClicked {
    public static final AdClickedCallbacks SERIE_EPISODES = new AdClickedCallbacks();
    public static final AdClickedCallbacks ANIME_EPISODES = new AdClickedCallbacks();

    @Override
    public void adClicked() {
    }
}
