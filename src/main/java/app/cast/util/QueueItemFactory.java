package app.cast.util;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    /** The items of the list followed by the item, as the array a queue is loaded from. */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] all = new MediaQueueItem[items.size() + 1];
        items.toArray(all);
        all[items.size()] = item;
        return all;
    }
}
