/*
 * Shows an IronSource interstitial as soon as one reports ready, using the placement from the
 * activity's settings. Load, open, close, show and click events are ignored.
 */
package app.ui.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

public class InterstitialAdListener2 implements InterstitialListener {
    public final AnimeDetailsActivity activity;

    public InterstitialAdListener2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read when the ad becomes ready, so a settings change made before then
        // is used.
        IronSource.showInterstitial(this.activity.settingsManager.getSettings().getInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError e) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError e) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
