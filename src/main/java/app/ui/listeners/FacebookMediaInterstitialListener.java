package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import episodes.EpisodesAdapter;
import util.ErrorDialogs;

/**
 * Shows the Facebook interstitial as soon as it is loaded; plays the episode in the player once it is dismissed; a failed load shows the error dialog. The other callbacks do nothing.
 */
public class FacebookMediaInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookMediaInterstitialListener(EpisodesAdapter owner, InterstitialAd interstitialAd, Media media) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        player.playAfterAd(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ErrorDialogs.show(player);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
