/*
 * Continues an episode action once a Unity ad finishes showing, for either an episode adapter
 * holder or a queue menu handler, whichever its constructor set. The completion state is not
 * inspected, so a finished show proceeds however it ended. The start, click and failure callbacks
 * do nothing, so a failed show never continues the item.
 */
package app.ui.listeners2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;
import queue.QueueFragment;

public class UnityAdShowListener implements IUnityAdsShowListener {

    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public final boolean rewarded;
    public final MediaItem item;
    public final int position;

    public UnityAdShowListener(EpisodeAdapter.EpisodeAdapterHolder owner, boolean rewarded, MediaItem item, int position) {
        this.queueHandler = null;
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    public UnityAdShowListener(QueueFragment.QueueMenuHandler queueHandler, boolean rewarded, MediaItem item, int position) {
        this.owner = null;
        this.queueHandler = queueHandler;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
        // rewarded picks the path: the owner's handleItem for rewarded ads, otherwise the static
        // processItem on the owner's outer object, both given the stored item and position.
        if (queueHandler != null) {
            if (rewarded) {
                queueHandler.handleItem(item, position);
            } else {
                QueueFragment.processItem(queueHandler.outer, item, position);
            }
            return;
        }
        if (rewarded) {
            owner.handleItem(item, position);
        } else {
            EpisodeAdapter.processItem(owner.outer, item, position);
        }
    }
}
