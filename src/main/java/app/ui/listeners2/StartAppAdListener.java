/*
 * Shows a full ad once one loads, or an error dialog if loading fails, using whichever owner the
 * listener was built with. Each constructor sets exactly one of the two owner fields and leaves
 * the other null. Both callbacks test queueHandler first, so the holder path runs only when
 * queueHandler is null.
 */
package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import queue.QueueFragment;
import util.ErrorDialogs;

public class StartAppAdListener implements AdEventListener {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    /** The serie row the ad was shown for, when it was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public StartAppAdListener(EpisodeAdapter.EpisodeAdapterHolder holder) {
        this.queueHandler = null;
        this.holder = holder;
    }

    public StartAppAdListener(QueueFragment.QueueMenuHandler queueHandler) {
        this.holder = null;
        this.queueHandler = queueHandler;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        if (queueHandler != null) {
            ErrorDialogs.show(queueHandler.outer.context);
            return;
        }
        ErrorDialogs.show(holder.outer.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        if (queueHandler != null) {
            queueHandler.outer.startAppAd.showAd();
            return;
        }
        holder.outer.startAppAd.showAd();
    }
}
