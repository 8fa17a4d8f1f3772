/*
 * Continues with a media item once an ad reports its end, for either an episode row holder or a
 * queue menu handler. Each constructor sets exactly one of handler and queueHandler and leaves the
 * other null. Only the three-argument onAdEnd acts; every other callback here has an empty body.
 */
package app.ui.listeners2;

import queue.QueueFragment;
import media.MediaItem;

public class AdEndListener implements jc.n_2 {
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    /** The serie row whose episode continues after the ad, when the ad was shown for one. */
    public final QueueFragment.QueueMenuHandler queueHandler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public AdEndListener(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position) {
        this.queueHandler = null;
        this.handler = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public AdEndListener(QueueFragment.QueueMenuHandler queueHandler, boolean useHandler, MediaItem mediaItem, int position) {
        this.handler = null;
        this.queueHandler = queueHandler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public void onAdEnd(String str, boolean flag, boolean otherFlag) {
        // queueHandler is non-null only when the queue constructor ran, so it selects the branch;
        // the episode path below assumes handler was set.
        if (queueHandler != null) {
            // When useHandler is true the handler is called directly; when false its outer object
            // goes to the static processItem.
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

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onError(String str, lc.a_2 error) {
    }
}
