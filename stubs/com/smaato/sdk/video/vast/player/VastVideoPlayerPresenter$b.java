// Stand-in for one of the Smaato SDK VastVideoPlayerPresenter's click callbacks, under the obfuscated name the app's
// code calls (the SDK is not served); this$0 is the presenter.
package com.smaato.sdk.video.vast.player;

public final class VastVideoPlayerPresenter$b {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$b(VastVideoPlayerPresenter presenter) {
        this.this$0 = presenter;
    }
}
