/*
 * Bound to one activity and one Media. Only the reward callback reaches the activity. Open, close,
 * start, end, availability, click and show failure are all empty, so a failed show does not start
 * playback and no error is shown from here.
 */
package notifications;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Plays the movie once ironSource grants the reward. The other callbacks do nothing.
 */
public class MovieIronsourceListener implements RewardedVideoListener {
    public final MovieNotificationLaunchActivity owner;
    public final Media media;

    public MovieIronsourceListener(MovieNotificationLaunchActivity owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback waits for the reward grant, not for the ad to close. The placement argument is
        // not read, so any rewarded placement starts this Media.
        owner.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
