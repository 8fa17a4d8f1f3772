// Stand-in for the Smaato SDK's VastVideoPlayerPresenter (the SDK is not served): the VAST player's parts and the
// view it shows in. c(presenter) is the close button's step; access$500(presenter, launcher) and
// handleLauncher(launcher) open a clicked url and hide the view's loading indicator when done.
package com.smaato.sdk.video.vast.player;

import android.view.View;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.lang.ref.WeakReference;

public final class VastVideoPlayerPresenter implements InterstitialAdPresenter {
    private final Logger logger;
    public final VastVideoPlayerModel model;
    public final VastElementPresenter companionPresenter;
    public final VastElementPresenter iconPresenter;
    public final d_2 videoPlayerPresenter;
    public final StateMachine<a_2, b_2> stateMachine;
    public WeakReference<VastVideoPlayerView> vastVideoPlayerViewReference = new WeakReference<>(null);

    public VastVideoPlayerPresenter(Logger logger, VastVideoPlayerModel model, VastElementPresenter companionPresenter,
                                    VastElementPresenter iconPresenter, d_2 videoPlayerPresenter,
                                    StateMachine<a_2, b_2> stateMachine) {
        this.logger = logger;
        this.model = model;
        this.companionPresenter = companionPresenter;
        this.iconPresenter = iconPresenter;
        this.videoPlayerPresenter = videoPlayerPresenter;
        this.stateMachine = stateMachine;
    }

    public static void c(VastVideoPlayerPresenter presenter) {
        presenter.stateMachine.onEvent(a_2.CLOSE_BUTTON_CLICKED);
        if (presenter.stateMachine.getCurrentState() == b_2.CLOSE_PLAYER) {
            presenter.videoPlayerPresenter.progressAction.stop();
            presenter.videoPlayerPresenter.a.stop();
        }
    }

    public static void access$500(VastVideoPlayerPresenter presenter, UrlLauncher urlLauncher) {
        presenter.handleLauncher(urlLauncher);
    }

    public void handleLauncher(UrlLauncher urlLauncher) {
        VastVideoPlayerView view = vastVideoPlayerViewReference.get();
        if (view == null) {
            logger.error(LogDomain.AD, "No player view to open the clicked url from");
            return;
        }
        Runnable done = () -> VastVideoPlayerView.d(view, false);
        urlLauncher.launchUrl(view.getContext(), done, done);
    }
}
