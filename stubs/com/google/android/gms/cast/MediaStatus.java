// Stand-in for the Google Cast SDK's MediaStatus (not served): what the receiver holds, as RemoteMediaClient keeps it.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only the queue, current item id, player state and repeat mode; the real MediaStatus also
 * reports stream position, volume and more from the receiver.
 */
public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int playerState;
    private final int repeatMode;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int playerState, int repeatMode) {
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
        this.currentItemId = currentItemId;
        this.playerState = playerState;
        this.repeatMode = repeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.getItemId() == itemId) return item;
        }
        return null;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getQueueRepeatMode() {
        return repeatMode;
    }
}
