package episodes;

import com.appnext.core.callbacks.OnAdError;

/** Appnext interstitial callbacks of the in-player series and anime episode lists: nothing to do (the closed callback plays the episode). */
public final class AdErrorCallbacks implements OnAdError {
    public static final AdErrorCallbacks SERIE_EPISODES = new AdErrorCallbacks();
    public static final AdErrorCallbacks ANIME_EPISODES = new AdErrorCallbacks();

    @Override
    public void adError(String error) {
    }
}
