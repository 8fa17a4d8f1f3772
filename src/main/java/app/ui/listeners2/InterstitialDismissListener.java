/*
 * Reacts to an interstitial ad's full-screen callbacks for one of two owners, an episode adapter
 * holder or a queue menu handler; each constructor sets exactly one of them. A dismissed ad clears
 * the owner's stored ad and then starts the download, while a failed show only clears it.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import queue.QueueFragment;

public class InterstitialDismissListener extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    /** The serie row the ad was shown for, when it was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;

    public InterstitialDismissListener(EpisodeAdapter.EpisodeAdapterHolder owner) {
        this.queueHandler = null;
        this.owner = owner;
    }

    public InterstitialDismissListener(QueueFragment.QueueMenuHandler queueHandler) {
        this.owner = null;
        this.queueHandler = queueHandler;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // queueHandler is checked first; when it is null, owner must have been set by the other
        // constructor.
        if (queueHandler != null) {
            queueHandler.outer.interstitialAd = null;
            queueHandler.outer.startDownload();
            return;
        }
        owner.outer.interstitialAd = null;
        owner.outer.startDownload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (queueHandler != null) {
            queueHandler.outer.interstitialAd = null;
            return;
        }
        owner.outer.interstitialAd = null;
    }
}
