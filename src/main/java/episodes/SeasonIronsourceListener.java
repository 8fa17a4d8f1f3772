package episodes;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import util.ErrorDialogs;

/**
 * Shows the ironSource interstitial as soon as it is ready; plays the episode in the player once it is closed; a failed load shows the error dialog. The other callbacks do nothing.
 */
public class SeasonIronsourceListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonIronsourceListener(SeasonEpisodesAdapter owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        ErrorDialogs.show(player);
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        player.playAfterAd(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
