/*
 * Appodeal rewarded video callbacks that continue with a media item once the video finishes, for
 * either an episode row holder or a queue menu handler. Each constructor sets one owner and nulls
 * the other. onRewardedVideoFinished routes the item by which owner is set and by useHandler;
 * every other callback is empty, so a closed, failed or expired ad does not continue.
 */
package app.ui.listeners2;

import queue.QueueFragment;
import media.MediaItem;
import com.appodeal.ads.RewardedVideoCallbacks;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public AppodealRewardListener(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position) {
        this.queueHandler = null;
        this.owner = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public AppodealRewardListener(QueueFragment.QueueMenuHandler queueHandler, boolean useHandler, MediaItem mediaItem, int position) {
        this.owner = null;
        this.queueHandler = queueHandler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShown() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShowFailed() {
    }

    /**
     * The reward amount and name are not read; finishing the video alone triggers the item action.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFinished(double d, String str) {
        // A non-null queueHandler means the queue constructor ran; otherwise owner is assumed set.
        if (queueHandler != null) {
            // When useHandler is true, handleItem is called on the owner; when false, the owner's
            // outer object is passed to the static processItem of the owner's class.
            if (useHandler) {
                queueHandler.handleItem(item, position);
            } else {
                QueueFragment.processItem(queueHandler.outer, item, position);
            }
            return;
        }
        if (this.useHandler) {
            this.owner.handleItem(this.item, this.position);
        } else {
            EpisodeAdapter.processItem(this.owner.outer, this.item, this.position);
        }
    }
}
