/*
 * Plays an episode once an Appodeal rewarded video has been watched to the end. Only
 * onRewardedVideoFinished acts, by calling the owner's playEpisode. Load failures, show failures,
 * closes and expiry do nothing, so the episode plays only after the reward is granted.
 */
package app.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

public class EpisodeRewardListener implements RewardedVideoCallbacks {
    public final CastSourceActions.CastSourceActionsHost owner;
    public final LatestEpisodes episode;

    public EpisodeRewardListener(CastSourceActions.CastSourceActionsHost owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episode = episodes;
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
        // The reward amount and name are ignored; finishing the video is enough to start playback.
        owner.playEpisode(episode);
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
