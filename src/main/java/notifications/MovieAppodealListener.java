/*
 * Built for one activity and one Media, so the title is fixed before the ad shows. Only
 * onRewardedVideoFinished reaches the activity. Load, show and expiry failures fall into empty
 * callbacks, so from here they start no playback and show no error.
 */
package notifications;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Plays the movie once the Appodeal rewarded video has been watched to the end. The other callbacks do nothing.
 */
public class MovieAppodealListener implements RewardedVideoCallbacks {
    public final MovieNotificationLaunchActivity owner;
    public final Media media;

    public MovieAppodealListener(MovieNotificationLaunchActivity owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
        // amount and name are not read, so any finish Appodeal reports starts playback.
        // onRewardedVideoClosed ignores its finished flag.
        owner.startPlayback(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
