/*
 * Plays a media once an Appodeal rewarded video finishes, using the type string given at
 * construction to pick one of the owner's play methods. Every other rewarded-video callback is
 * empty, so a video that fails, closes early or expires plays nothing.
 */
package app.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.local.entity.Media;

public class MediaTypeRewardListener implements RewardedVideoCallbacks {
    public final MediaPlaybackController.PlaybackHandler owner;
    public final String type;
    public final Media media;

    public MediaTypeRewardListener(MediaPlaybackController.PlaybackHandler owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The type must be "streaming", "anime", "movie" or "serie". Any other string throws
        // IllegalStateException from the ad callback, and a null type throws NullPointerException
        // from the switch.
        switch (type) {
            case "streaming":
                owner.playStreaming(media);
                break;
            case "anime":
                owner.playAnime(media);
                break;
            case "movie":
                owner.playMovie(media);
                break;
            case "serie":
                owner.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
