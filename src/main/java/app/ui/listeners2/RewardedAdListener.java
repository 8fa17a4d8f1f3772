/*
 * AppLovin MAX rewarded-ad listener that, when the rewarded video completes, continues with the
 * media item and position it was built for. Each constructor sets exactly one of owner and
 * queueHandler and leaves the other null. resumeAfter chooses between the handler's handleItem and
 * the static processItem called with the handler's outer object. Every other callback is empty, so
 * an ad that fails, is hidden or is clicked continues nothing.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem;
import queue.QueueFragment;

public class RewardedAdListener implements MaxRewardedAdListener {

    public final MediaItem item;
    public final int position;
    /**
     * true routes to the handler's handleItem; false routes to the static processItem with the
     * handler's outer object.
     */
    public final boolean resumeAfter;

    /**
     * Null when the queue-handler constructor was used.
     */
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;

    public RewardedAdListener(final EpisodeAdapter.EpisodeAdapterHolder owner, final boolean resumeAfter, final MediaItem item, final int position) {
        this.queueHandler = null;
        this.owner = owner;
        this.resumeAfter = resumeAfter;
        this.item = item;
        this.position = position;
    }

    public RewardedAdListener(final QueueFragment.QueueMenuHandler queueHandler, final boolean resumeAfter, final MediaItem item, final int position) {
        this.owner = null;
        this.queueHandler = queueHandler;
        this.resumeAfter = resumeAfter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {

    }

    /**
     * Continuation is tied to video completion, not to onUserRewarded, which does nothing.
     */
    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {
        // A non-null queueHandler marks the queue constructor; otherwise owner is the one that was
        // set.
        if (queueHandler != null) {
            if (resumeAfter) {
                queueHandler.handleItem(item, position);
            } else {
                QueueFragment.processItem(queueHandler.outer, item, position);
            }
            return;
        }
        if (resumeAfter) {
            owner.handleItem(item, position);
        } else {
            EpisodeAdapter.processItem(owner.outer, item, position);
        }
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {

    }
}
