// Stand-in for the Google Cast SDK's RemoteMediaClient (not served). Nothing is sent to a TV: the client keeps the
// queue it is given, gives each queued item an id, and keeps the current item and whether it plays.
// u(int, JSONObject) is queueJumpToItem and G() is togglePlayback, under the names the app's code calls.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int repeatMode;

    public MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId, playerState, repeatMode);
    }

    public MediaQueueItem getCurrentItem() {
        int index = indexOf(currentItemId);
        return index < 0 ? null : queue.get(index);
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    /** Loads one title as a queue of one and plays it when autoplay is set. */
    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(autoplay).build();
        queueLoad(new MediaQueueItem[]{item}, 0, repeatMode, null);
    }

    /** Replaces the queue and starts at startIndex. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        this.repeatMode = repeatMode;
        List<MediaQueueItem> given = items == null ? new ArrayList<>() : Arrays.asList(items);
        queue.addAll(withIds(given));
        if (queue.isEmpty()) {
            setCurrent(MediaQueueItem.INVALID_ITEM_ID);
        } else {
            setCurrent(queue.get(Math.max(0, Math.min(startIndex, queue.size() - 1))).getItemId());
        }
    }

    /** Inserts the item before the item with id insertBeforeItemId (at the end when there is none) and plays it. */
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        List<MediaQueueItem> added = insert(Arrays.asList(item), insertBeforeItemId);
        setCurrent(added.get(0).getItemId());
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    /** Inserts the items before the item with id insertBeforeItemId, or at the end when there is none. */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        insert(Arrays.asList(items), insertBeforeItemId);
        if (getCurrentItem() == null && !queue.isEmpty()) {
            setCurrent(queue.get(0).getItemId());
        }
    }

    /** Removes the items; when the current one goes, the next one left after it becomes current. */
    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        int currentIndex = indexOf(currentItemId);
        boolean currentRemoved = false;
        int removedBefore = 0;
        for (int id : itemIdsToRemove) {
            int index = indexOf(id);
            if (index < 0) continue;
            if (id == currentItemId) currentRemoved = true;
            else if (index < currentIndex) removedBefore++;
            queue.remove(index);
        }
        if (currentRemoved) {
            int next = currentIndex - removedBefore;
            setCurrent(next < queue.size() ? queue.get(next).getItemId() : MediaQueueItem.INVALID_ITEM_ID);
        }
    }

    /** queueJumpToItem: the item with this id becomes current and plays. */
    public void u(int itemId, JSONObject customData) {
        if (indexOf(itemId) < 0) return;
        setCurrent(itemId);
    }

    /** togglePlayback: pauses what plays, plays what is paused. */
    public void G() {
        if (getCurrentItem() == null) return;
        playerState = isPlaying() ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
    }

    private List<MediaQueueItem> insert(List<MediaQueueItem> items, int insertBeforeItemId) {
        List<MediaQueueItem> added = withIds(items);
        int index = indexOf(insertBeforeItemId);
        queue.addAll(index < 0 ? queue.size() : index, added);
        return added;
    }

    // The receiver gives queued items ids of its own: each item is copied and gets the next id.
    private List<MediaQueueItem> withIds(List<MediaQueueItem> items) {
        List<MediaQueueItem> copies = new ArrayList<>();
        for (MediaQueueItem item : items) {
            MediaQueueItem copy = new MediaQueueItem.Builder(item).build();
            copy.b = nextItemId++;
            copies.add(copy);
        }
        return copies;
    }

    private void setCurrent(int itemId) {
        currentItemId = itemId;
        MediaQueueItem current = getCurrentItem();
        playerState = current == null ? MediaStatus.PLAYER_STATE_IDLE
                : current.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
    }

    private int indexOf(int itemId) {
        if (itemId == MediaQueueItem.INVALID_ITEM_ID) return -1;
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }
}
