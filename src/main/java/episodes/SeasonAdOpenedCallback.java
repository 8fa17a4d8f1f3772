package episodes;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext interstitial callback of the in-player season episode list: nothing to do (the closed callback plays the episode). */
public final class SeasonAdOpenedCallback implements OnAdOpened {
    public static final SeasonAdOpenedCallback INSTANCE = new SeasonAdOpenedCallback();

    @Override
    public void adOpened() {
    }
}
