/*
 * Appodeal rewarded-video callback that resumes playback of one History entry and Media in an
 * AnimeDetailsActivity once the video finishes. Every other event, including a failed load or show
 * and a close, does nothing, so playback starts only after a finished video.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

public class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoCallback(final AnimeDetailsActivity activity, final History history, final Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(final boolean b) {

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
    public void onRewardedVideoFinished(final double v, final String s) {
        // Runs whatever reward amount v and name s are reported; neither is read.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoClosed(final boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
