/*
 * Holds the activity, the interstitial it listens to and the Media to play. Control runs from
 * onAdLoaded, which shows the ad at once, to onInterstitialDismissed, which starts playback.
 * Unlike the rewarded listeners beside it, an error is reported to the user.
 */
package notifications;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import util.ErrorDialogs;

/**
 * Shows the Facebook interstitial as soon as it is loaded; plays the movie once it is dismissed. The other callbacks do nothing.
 */
public class MovieFacebookListener implements InterstitialAdListener {
    public final MovieNotificationLaunchActivity owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public MovieFacebookListener(MovieNotificationLaunchActivity owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits for the user to close the interstitial, not for it to appear.
        owner.startPlayback(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Runs for any error Facebook reports, during load or display. No playback starts on this
        // path.
        ErrorDialogs.show(owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the instance passed to the constructor, so this listener must be the one
        // registered on that same ad.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
