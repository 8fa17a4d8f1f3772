/*
 * Continues with a media item after a rewarded ad, answering AdMob's reward callback and
 * StartApp's video completion in the same way. Each constructor fills one owner, either an episode
 * row holder or a queue menu handler, and nulls the other. The callbacks check queueHandler first,
 * then useHandler picks a direct handleItem call on the owner or the static processItem on its
 * outer object.
 */
package app.ui.listeners2;

import queue.QueueFragment;
import media.MediaItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardedAdListener2 implements OnUserEarnedRewardListener, VideoListener {
    /**
     * Null when the listener is built for the queue; the callbacks then take the queue branch and
     * do not read it.
     */
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public RewardedAdListener2(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position, int i) {
        this.queueHandler = null;
        this.handler = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public RewardedAdListener2(QueueFragment.QueueMenuHandler queueHandler, boolean useHandler, MediaItem mediaItem, int position, int i) {
        this.handler = null;
        this.queueHandler = queueHandler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        // This repeats the routing of onUserEarnedReward below, so the two stay in step only if
        // they are edited together.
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

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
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
}
