package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for the interstitial shown before a download. It clears the held ad whether the show
 * ends by dismissal or by failure.
 */
public class InterstitialDismissListener extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeAdapterHolder owner;

    public InterstitialDismissListener(EpisodeAdapter.EpisodeAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.task.interstitialAd = null;
        // Only a dismissal starts the download. A failed show just drops the ad.
        owner.task.startDownload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.task.interstitialAd = null;
    }
}
