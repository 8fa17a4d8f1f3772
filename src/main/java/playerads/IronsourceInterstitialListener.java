package playerads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import util.ErrorDialogs;

/**
 * Shows the ironSource interstitial as soon as it is ready; plays the media in the player once it is closed; a failed load shows the error dialog. The other callbacks do nothing.
 */
public class IronsourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer owner;
    public final Media media;

    public IronsourceInterstitialListener(EasyPlexMainPlayer owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.settingsManager.getSettings().getInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        ErrorDialogs.show(owner);
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        owner.playAfterAd(media);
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
