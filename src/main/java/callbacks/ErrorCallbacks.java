package callbacks;

import com.appnext.core.callbacks.OnAdError;

/** Appnext interstitial error callback of the in-player season episode list: an error leaves the player as it is. */
public final class ErrorCallbacks implements OnAdError {
    public static final ErrorCallbacks SEASON_EPISODES = new ErrorCallbacks();

    @Override
    public void adError(String error) {
    }
}
