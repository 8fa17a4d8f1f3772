/*
 * Listens to an Appodeal rewarded video and starts the chosen episode through the host once the
 * video finishes. The reward amount and name passed to that callback are ignored. All other
 * callbacks are empty, so load or show failures and early closes start nothing from here.
 */
package app.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final CastPlaybackActions.CastPlaybackActionsHost holder;
    public final LatestEpisodes episodes;
    public final int position;

    public RewardedVideoListener2(CastPlaybackActions.CastPlaybackActionsHost holder, LatestEpisodes episodes, int position) {
        this.holder = holder;
        this.episodes = episodes;
        this.position = position;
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
    public void onRewardedVideoFinished(double v, String s) {
        holder.startEpisode(episodes, position);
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
