/*
 * An ironSource rewarded video listener that continues with a media item when the user is
 * rewarded, on behalf of an episode row holder or a queue menu handler. Which constructor ran
 * decides which of handler and queueHandler is non-null. onRewardedVideoAdRewarded checks
 * queueHandler first, then useHandler picks either the direct handleItem call or the static
 * processItem on the owner's outer object. All other callbacks do nothing.
 */
package app.ui.listeners2;

import queue.QueueFragment;
import media.MediaItem;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public IronSourceRewardListener(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position) {
        this.queueHandler = null;
        this.handler = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public IronSourceRewardListener(QueueFragment.QueueMenuHandler queueHandler, boolean useHandler, MediaItem mediaItem, int position) {
        this.handler = null;
        this.queueHandler = queueHandler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // A null queueHandler means the episode constructor ran, so handler is the owner in use.
        if (queueHandler != null) {
            if (useHandler) {
                queueHandler.handleItem(item, position);
            } else {
                QueueFragment.processItem(queueHandler.outer, item, position);
            }
            return;
        }
        if (this.useHandler) {
            this.handler.handleItem(this.item, this.position);
        } else {
            EpisodeAdapter.processItem(this.handler.outer, this.item, this.position);
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
