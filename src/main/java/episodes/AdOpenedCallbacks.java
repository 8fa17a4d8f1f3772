package episodes;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext interstitial callbacks of the in-player series and anime episode lists: nothing to do (the closed callback plays the episode). */
public final class AdOpenedCallbacks implements OnAdOpened {
    public static final AdOpenedCallbacks SERIE_EPISODES = new AdOpenedCallbacks();
    public static final AdOpenedCallbacks ANIME_EPISODES = new AdOpenedCallbacks();

    @Override
    public void adOpened() {
    }
}
