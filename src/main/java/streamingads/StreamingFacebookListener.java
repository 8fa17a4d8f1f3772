/*
 * Listens to one Facebook interstitial shown before a channel plays. The ad is displayed as soon
 * as its load finishes, and the channel in media starts only when the user dismisses it. A load or
 * show error opens the error dialog on the owner screen instead, so on that path this listener
 * never calls playMedia.
 */
package streamingads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import util.ErrorDialogs;

/**
 * Shows the Facebook interstitial as soon as it is loaded; plays the channel once it is dismissed. The other callbacks do nothing.
 */
public class StreamingFacebookListener implements InterstitialAdListener {
    public final StreamingetailsActivity owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public StreamingFacebookListener(StreamingetailsActivity owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ErrorDialogs.show(owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is called on the InterstitialAd this listener was built with; the ad argument is
        // not used.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
