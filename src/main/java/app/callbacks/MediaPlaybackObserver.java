/*
 * Receives a Media from an Rx stream and decides whether to play it, and how. The stream source
 * mode in settings picks which list must be non-empty: getStreamSources when the mode is 1,
 * getVideos otherwise. When that list has entries, a chain of checks leads to direct streaming, a
 * web ad, an ad before playing, or a premium-required dialog. The checks read the media's premium
 * value, e_2.a of the auth manager, and the webview and ads settings. An empty list or a stream
 * error shows the stream-unavailable dialog.
 */
package app.callbacks;

import com.paypal.pyplcheckout.utils.e_2;
import com.zanime_newapp.data.local.entity.Media;

import util.ErrorDialogs;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaPlaybackObserver implements Observer<Object> {
    public final MediaPlaybackController.PlaybackHandler owner;

    public MediaPlaybackObserver(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Cast without a check, so any item that is not a Media throws ClassCastException.
        Media media = (Media) o;

        // The settings decide which source list of the media has to be present
        if (owner.outer.settingsManager.getSettings().getStreamSourceMode() == 1) {
            if (media.getStreamSources() != null && !media.getStreamSources().isEmpty()) {
                // The first matching check wins. A premium media with e_2.a at 1 therefore streams
                // even when the webview setting is on.
                if (media.getPremium() == 1 && e_2.a(owner.outer.authManager) == 1) {
                    owner.outer.premiumHandler.onPremiumAccess();
                    owner.playStreaming(media);
                } else if (owner.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                    // With webview enabled, every remaining case, premium or not, goes to the web
                    // ad.
                    MediaPlaybackController.PlaybackHandler.showWebAd(owner, media);
                } else if (owner.outer.settingsManager.getSettings().getAdsRequired() == 1 && media.getPremium() != 1 && e_2.a(owner.outer.authManager) == 0) {
                    MediaPlaybackController.PlaybackHandler.showAdBeforePlaying(owner, media, "streaming");
                } else if (owner.outer.settingsManager.getSettings().getAdsRequired() == 0 && media.getPremium() == 0) {
                    owner.playStreaming(media);
                } else if (e_2.a(owner.outer.authManager) == 1 && media.getPremium() == 0) {
                    owner.playStreaming(media);
                } else {
                    ErrorDialogs.showPremiumRequired(owner.outer.context);
                }
            } else {
                // This dialog uses owner.controller.context, while the premium dialog uses
                // owner.outer.context.
                ErrorDialogs.showStreamUnavailable(owner.controller.context);
            }
        } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {

            if (media.getPremium() == 1 && e_2.a(owner.outer.authManager) == 1) {
                owner.outer.premiumHandler.onPremiumAccess();
                owner.playStreaming(media);
            } else if (owner.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                MediaPlaybackController.PlaybackHandler.showWebAd(owner, media);
            } else if (owner.outer.settingsManager.getSettings().getAdsRequired() == 1 && media.getPremium() != 1 && e_2.a(owner.outer.authManager) == 0) {
                MediaPlaybackController.PlaybackHandler.showAdBeforePlaying(owner, media, "streaming");
            } else if (owner.outer.settingsManager.getSettings().getAdsRequired() == 0 && media.getPremium() == 0) {
                owner.playStreaming(media);
            } else if (e_2.a(owner.outer.authManager) == 1 && media.getPremium() == 0) {
                owner.playStreaming(media);
            } else {
                ErrorDialogs.showPremiumRequired(owner.outer.context);
            }
        } else {
            ErrorDialogs.showStreamUnavailable(owner.controller.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any upstream error ends in the same unavailable dialog, and no retry is made.
        ErrorDialogs.showStreamUnavailable(owner.controller.context);
    }

    @Override
    public void onComplete() {

    }
}
