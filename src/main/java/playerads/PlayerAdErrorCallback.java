package playerads;

import com.appnext.core.callbacks.OnAdError;

/** The player's Appnext interstitial error callback: an error leaves the player as it is. */
public final class PlayerAdErrorCallback implements OnAdError {
    public static final PlayerAdErrorCallback INSTANCE = new PlayerAdErrorCallback();

    @Override
    public void adError(String error) {
    }
}
