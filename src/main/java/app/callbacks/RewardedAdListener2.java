/*
 * Created by RewardOptionClickListener with a content type and a title. It reaches the ad through
 * the controller's maxRewardedAd field instead of keeping its own reference, so that field must
 * still hold the loaded ad when onAdLoaded fires. Only onAdLoaded and onRewardedVideoCompleted
 * have effects.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zanime_newapp.data.local.entity.Media;

/**
 * AppLovin rewarded listener. A loaded ad is shown; completion of the rewarded video plays the
 * content. Load and display failures start nothing.
 */
public class RewardedAdListener2 implements MaxRewardedAdListener {
    /**
     * The key string from RewardOptionClickListener; it picks the play method when the video
     * completes.
     */
    public final String type;
    public final Media media;
    public final MediaPlaybackController.PlaybackHandler handler;

    public RewardedAdListener2(MediaPlaybackController.PlaybackHandler PlaybackHandler, String s, Media movie) {
        this.handler = PlaybackHandler;
        this.type = s;
        this.media = movie;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        this.handler.controller.maxRewardedAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {


    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        // Rewarded ad started playing
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Rewarded ad finished playing: play the content matching the requested type
        switch (this.type) {
            // A type outside the four handled strings throws IllegalStateException, and a null
            // type throws NullPointerException from the string switch; either happens after the ad
            // has run.
            case "movie":
                this.handler.playMovie(this.media);
                return;
            case "serie":
                this.handler.playSerie(this.media);
                return;
            case "anime":
                this.handler.playAnime(this.media);
                return;
            case "streaming":
                this.handler.playStreaming(this.media)                ;
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }



    }

    /**
     * Playback depends on completion of the video, not on this reward event.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
