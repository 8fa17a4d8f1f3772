/*
 * Ties an Appodeal interstitial to the player so that the held media plays only after the ad
 * closes. Only onInterstitialClosed acts. A failed load or a failed show calls nothing, so in
 * those cases playback is not started from here.
 */
package playerads;

import com.appodeal.ads.InterstitialCallbacks;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the media in the player once the Appodeal interstitial is closed. The other callbacks do nothing.
 */
public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer owner;
    public final Media media;

    public AppodealInterstitialListener(EasyPlexMainPlayer owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Hands the media given at construction back to the player.
        owner.playAfterAd(media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
