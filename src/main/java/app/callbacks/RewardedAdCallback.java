/*
 * Listens to one rewarded ad and starts the stored episode through owner.playEpisode when the
 * rewarded video reports completion.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

/**
 * Rewarded ad listener that plays the episode once the rewarded video has completed.
 * The other callbacks do nothing.
 */
public class RewardedAdCallback implements MaxRewardedAdListener {
    /**
     * Host whose playEpisode starts playback; it and episodes are fixed at construction.
     */
    public final CastSourceActions.CastSourceActionsHost owner;
    public final LatestEpisodes episodes;

    public RewardedAdCallback(CastSourceActions.CastSourceActionsHost owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    /**
     * A failed load or display, or an ad hidden before completion, reaches only empty callbacks,
     * so this listener plays nothing in those cases.
     */
    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd maxAd) {

    }

    /**
     * Playback depends on this completion event, not on onUserRewarded, which stays empty.
     */
    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd maxAd) {
        this.owner.playEpisode(this.episodes);
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {

    }
}
