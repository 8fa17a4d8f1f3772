/*
 * Listens to an AppLovin MAX rewarded ad and starts the chosen episode through the host only when
 * the rewarded video completes. Every other callback is empty. So a failed load, a failed display
 * or a close before the end starts nothing from this listener.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final CastPlaybackActions.CastPlaybackActionsHost holder;
    public final LatestEpisodes episodes;
    public final int position;

    public RewardedAdListener(CastPlaybackActions.CastPlaybackActionsHost holder, LatestEpisodes episodes, int position) {
        this.holder = holder;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Passes on the episodes and position captured at construction, unchanged.
        holder.startEpisode(episodes, position);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
