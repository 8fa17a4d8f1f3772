package app.callbacks;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import dialogs.DialogLayoutHelper;
import util.ErrorDialogs;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Decides what a loaded movie leads to: playback, a timed webview dialog, the watch-ads dialog, or
 * an alert. A serie or an anime (SeriePlayObserver, AnimePlayObserver) goes through the same gates
 * under its type, and plays its first episode.
 */
public class MediaAdObserver implements Observer<Object> {

    public final MediaPlaybackController.PlaybackHandler handler;
    /** The type the watch-ads dialog's reward plays the title as: "movie", "serie" or "anime". */
    public final String type;
    public MediaAdObserver(MediaPlaybackController.PlaybackHandler PlaybackHandler) {
        this(PlaybackHandler, "movie");
    }

    public MediaAdObserver(MediaPlaybackController.PlaybackHandler handler, String type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object m) {
        Media media = (Media) m;
        // A movie with a null or empty video list stops here with the unavailable alert (a serie's
        // or an anime's first episode is looked for when it plays).
        if ("movie".equals(type) && (media.getVideos() == null || media.getVideos().isEmpty())) {
            ErrorDialogs.showStreamUnavailable(handler.controller.context);
            return;
        }
        // Premium media plays directly only when e_2.a(authManager) returns 1.
        if (media.getPremium()==1&& com.paypal.pyplcheckout.utils.e_2.a(handler.controller.authManager) ==1) {
            handler.controller.premiumHandler.onPremiumAccess();
            handler.startPlayback(media);
            return ;
        }
        // The webview check comes before the ads-unlock rules, so those rules are skipped while it
        // is on. Playback starts after 10000 ms, and the dialog is dismissed at the same moment.
        if (handler.controller.settingsManager.getSettings().getEnableWebview() ==1) {
            Dialog dialog = new Dialog(handler.controller.context);
            WindowManager.LayoutParams layoutParams = com.google.android.exoplayer2.ui.h_2.a(0,
                    com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.episode_webview, false));
            com.google.android.exoplayer2.ui.m_2.a(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            handler.controller.adTimer = new WebAdCountdownTimer(new AdCountdownOwner(handler), 10000L, 1000L, dialog, media).start();
            DialogLayoutHelper.apply(dialog, layoutParams);
            return;
        }

        // The ads-unlock dialog is shown only for non-premium media when e_2.a returns 0.
        if (handler.controller.settingsManager.getSettings().getWatchAdsToUnlock() == 1&& media.getPremium()!=1&& com.paypal.pyplcheckout.utils.e_2.a(handler.controller.authManager) ==0)
        {
            MediaPlaybackController.PlaybackHandler.showAdBeforePlaying(handler, media, type);
            return ;
        }
        if (handler.controller.settingsManager.getSettings().getWatchAdsToUnlock() ==0&& media.getPremium()==0) {
            handler.startPlayback(media);
            return ;
        }
        // Every case not handled above falls to the premium-required alert, for example premium
        // media when e_2.a returns 0.
        if (com.paypal.pyplcheckout.utils.e_2.a(handler.controller.authManager) ==1&& media.getPremium()==0) {
            handler.startPlayback(media);
            return ;
        }else{
            ErrorDialogs.showPremiumRequired(handler.controller.context);
            return ; }


    }

    @Override
    public void onError(Throwable e) {
        ErrorDialogs.showStreamUnavailable(handler.controller.context);
    }

    @Override
    public void onComplete() {
    }
}
