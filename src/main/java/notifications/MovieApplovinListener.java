/*
 * Tied to one activity and one Media at construction, so each ad needs its own listener for the
 * title it unlocks. Only onRewardedVideoCompleted calls into the activity. A failed load or
 * display runs empty callbacks, so no playback starts and no message is shown from here.
 */
package notifications;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Plays the movie once the AppLovin rewarded video has completed. The other callbacks do nothing.
 */
public class MovieApplovinListener implements MaxRewardedAdListener {
    public final MovieNotificationLaunchActivity owner;
    public final Media media;

    public MovieApplovinListener(MovieNotificationLaunchActivity owner, Media media) {
        this.owner = owner;
        this.media = media;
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

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback depends on the video completing. onUserRewarded is empty, so the reward event
        // itself changes nothing here.
        owner.startPlayback(media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
