/*
 * Plays the channel it was built with once an Appodeal rewarded video finishes. Only
 * onRewardedVideoFinished acts. A failed load, a failed show, expiry or an early close plays
 * nothing.
 */
package streamingads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

/**
 * Plays the channel once the Appodeal rewarded video has been watched to the end. The other callbacks do nothing.
 */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity owner;
    public final Media media;

    public AppodealRewardListener(StreamingetailsActivity owner, Media media) {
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
        // The reward amount and name are ignored; reaching the end alone is enough to start media.
        owner.playMedia(media);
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
