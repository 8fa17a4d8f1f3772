package episodes;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext interstitial callback of the in-player season episode list: nothing to do (the closed callback plays the episode). */
public final class SeasonAdClickedCallback implements OnAdClicked {
    public static final SeasonAdClickedCallback INSTANCE = new SeasonAdClickedCallback();

    @Override
    public void adClicked() {
    }
}
