/*
 * Runs an item action when an Appnext ad is closed, for one of two owners: an episode row holder
 * or a queue menu handler. The constructor that is chosen fixes kind, 0 for the episode holder and
 * 1 for the queue handler, and onAdClosed casts the stored handler back according to kind. Then
 * useHandler picks whether the handler's own handleItem or the owner class's static processItem
 * gets the item and position.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem;
import queue.QueueFragment;

public final class AdClosedListener2 implements OnAdClosed {
    /**
     * Only the constructors set this tag: 0 means handler holds an EpisodeAdapterHolder and 1
     * means it holds a QueueMenuHandler; onAdClosed relies on it for its cast.
     */
    public final int kind;
    public final Object handler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public AdClosedListener2(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position) {
        this.kind = 0;
        this.handler = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public AdClosedListener2(QueueFragment.QueueMenuHandler queueMenuHandler, boolean useHandler, MediaItem mediaItem, int position) {
        this.kind = 1;
        this.handler = queueMenuHandler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        // Any kind other than 0 falls to the queue branch, so the cast holds only for the two
        // values the constructors set.
        switch (this.kind) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder handler = (EpisodeAdapter.EpisodeAdapterHolder) this.handler;
                boolean useHandler = this.useHandler;
                MediaItem mediaItem = this.item;
                int position = this.position;
                if (useHandler) {
                    handler.handleItem(mediaItem, position);
                    return;
                } else {
                    // With useHandler false, the static processItem receives the holder's outer
                    // object instead of the holder.
                    EpisodeAdapter.processItem(handler.outer, mediaItem, position);
                    return;
                }
            default:
                QueueFragment.QueueMenuHandler queueMenuHandler = (QueueFragment.QueueMenuHandler) this.handler;
                boolean useQueueHandler = this.useHandler;
                MediaItem queueItem = this.item;
                int queuePosition = this.position;
                int initFlag = QueueFragment.QueueMenuHandler.INIT_FLAG;
                if (useQueueHandler) {
                    queueMenuHandler.handleItem(queueItem, queuePosition);
                    return;
                } else {
                    QueueFragment.processItem(queueMenuHandler.outer, queueItem, queuePosition);
                    return;
                }
        }
    }
}
