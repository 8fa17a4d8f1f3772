/*
 * Handles a popup menu choice that sends one MediaInfo to a Cast receiver queue. The handler
 * builds a single autoplay MediaQueueItem and reads the QueueState for the owner's context. It
 * then picks a RemoteMediaClient call from the queue's state and the chosen menu id: reload the
 * whole queue, load a one-item queue, insert and play, insert after the current item, or append.
 * Afterwards "play now" opens ExpandedControlsActivity. In the attached, non-empty case, "play
 * next" and "add to queue" also show a toast. The kind field selects one of three branches whose
 * steps are identical.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.player.cast.ExpandedControlsActivity;

import queue.QueueState;
import app.cast.util.QueueItemFactory;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the switch branch in onMenuItemClick. The values 0 and 1, and any other value, all
     * run the same steps.
     */
    public final int kind;
    public final MediaPlaybackController.PlaybackHandler owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemListener(
            MediaPlaybackController.PlaybackHandler owner,
            MediaInfo mediaInfo,
            RemoteMediaClient remoteClient,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                MediaPlaybackController.PlaybackHandler option1Owner = this.owner;
                MediaInfo option1MediaInfo = this.mediaInfo;
                RemoteMediaClient option1RemoteClient = this.remoteClient;
                String feedback = null;
                // The queue state is looked up on every click, so the choices below use its
                // current count, current item and detached flag.
                QueueState queueState = QueueState.getInstance(option1Owner.outer.context);
                MediaQueueItem.Builder queueItemBuilder = new MediaQueueItem.Builder(option1MediaInfo);
                // With autoplay set, the receiver starts the item by itself once the queue reaches
                // it.
                queueItemBuilder.setAutoplay(true);
                queueItemBuilder.c(2.0D);
                MediaQueueItem mediaQueueItem = queueItemBuilder.build();
                // One-element array for the queueLoad and queueInsertItems calls, which take
                // arrays rather than single items.
                MediaQueueItem[] singleItemQueue = new MediaQueueItem[]{mediaQueueItem};
                // A detached queue that holds items is reloaded in full from the array
                // QueueItemFactory.appendItem builds from the local items and the new one.
                // Playback starts at index getCount(); with 3 local items that is index 3.
                if (queueState.detached && queueState.getCount() > 0) {
                    boolean playNow = item.getItemId() == R.id.action_play_now;
                    // Only "play now" and "add to queue" are handled while detached. "Play next"
                    // or any other id returns false and leaves the queue as it is.
                    if (!playNow && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    MediaQueueItem[] insertedItems = QueueItemFactory.appendItem(queueState.items, mediaQueueItem);
                    // Repeat mode 0 and no custom data.
                    option1RemoteClient.queueLoad(insertedItems, queueState.getCount(), 0, null);
                } else if (queueState.getCount() == 0) {
                    option1RemoteClient.queueLoad(singleItemQueue, 0, 0, null);
                } else {
                    // currentItem.b is used as an item id: queueInsertAndPlayItem inserts before
                    // that id, and getPositionByItemId maps it back to a position.
                    int originalIndex = queueState.currentItem.b;
                    if (item.getItemId() == R.id.action_play_now) {
                        // "Play now" inserts the new item ahead of the current one and starts it
                        // at once.
                        option1RemoteClient.queueInsertAndPlayItem(mediaQueueItem, originalIndex, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int originalPosition = queueState.getPositionByItemId(originalIndex);
                        // When the current item is last there is nothing to insert before, so the
                        // new item is appended. Otherwise it goes before the item at the next
                        // position. For example, with the current item at position 2 of 5, it is
                        // inserted before the id at position 3 and plays next.
                        if (originalPosition == queueState.getCount() - 1) {
                            option1RemoteClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            int insertBeforeId = queueState.getItem(originalPosition + 1).b;
                            option1RemoteClient.queueInsertItems(singleItemQueue, insertBeforeId, null);
                        }
                        feedback = option1Owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        option1RemoteClient.queueAppendItem(mediaQueueItem, null);
                        feedback = option1Owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Unknown ids return false, so the menu reports the click as not handled.
                        return false;
                    }
                }

                // This runs after every queue case, so "play now" opens the expanded controls even
                // after a full reload.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent playIntent = new Intent(option1Owner.outer.context, ExpandedControlsActivity.class);
                    option1Owner.outer.context.startActivity(playIntent);
                }

                // feedback is set only by "play next" and "add to queue" in the attached,
                // non-empty case.
                if (!TextUtils.isEmpty(feedback)) {
                    Toast.makeText(option1Owner.outer.context, feedback, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Same steps as case 0.
            case 1:
                MediaPlaybackController.PlaybackHandler option2Owner = this.owner;
                MediaInfo option2MediaInfo = this.mediaInfo;
                RemoteMediaClient option2RemoteClient = this.remoteClient;
                String feedback2 = null;
                QueueState option2QueueState = QueueState.getInstance(option2Owner.outer.context);
                MediaQueueItem.Builder queueItemBuilder2 = new MediaQueueItem.Builder(option2MediaInfo);
                queueItemBuilder2.setAutoplay(true);
                queueItemBuilder2.c(2.0D);
                MediaQueueItem mediaQueueItem2 = queueItemBuilder2.build();
                MediaQueueItem[] singleItemQueue2 = new MediaQueueItem[]{mediaQueueItem2};
                if (option2QueueState.detached && option2QueueState.getCount() > 0) {
                    boolean playNow = item.getItemId() == R.id.action_play_now;
                    if (!playNow && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    MediaQueueItem[] insertedItems = QueueItemFactory.appendItem(option2QueueState.items, mediaQueueItem2);
                    option2RemoteClient.queueLoad(insertedItems, option2QueueState.getCount(), 0, null);
                } else if (option2QueueState.getCount() == 0) {
                    option2RemoteClient.queueLoad(singleItemQueue2, 0, 0, null);
                } else {
                    int originalIndex = option2QueueState.currentItem.b;
                    if (item.getItemId() == R.id.action_play_now) {
                        option2RemoteClient.queueInsertAndPlayItem(mediaQueueItem2, originalIndex, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int originalPosition = option2QueueState.getPositionByItemId(originalIndex);
                        if (originalPosition == option2QueueState.getCount() - 1) {
                            option2RemoteClient.queueAppendItem(mediaQueueItem2, null);
                        } else {
                            int insertBeforeId = option2QueueState.getItem(originalPosition + 1).b;
                            option2RemoteClient.queueInsertItems(singleItemQueue2, insertBeforeId, null);
                        }
                        feedback2 = option2Owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        option2RemoteClient.queueAppendItem(mediaQueueItem2, null);
                        feedback2 = option2Owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent playIntent2 = new Intent(option2Owner.outer.context, ExpandedControlsActivity.class);
                    option2Owner.outer.context.startActivity(playIntent2);
                }

                if (!TextUtils.isEmpty(feedback2)) {
                    Toast.makeText(option2Owner.outer.context, feedback2, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Any other kind runs the same steps as case 0.
            default:
                MediaPlaybackController.PlaybackHandler option3Owner = this.owner;
                MediaInfo option3MediaInfo = this.mediaInfo;
                RemoteMediaClient option3RemoteClient = this.remoteClient;
                String feedback3 = null;
                QueueState option3QueueState = QueueState.getInstance(option3Owner.outer.context);
                MediaQueueItem.Builder queueItemBuilder3 = new MediaQueueItem.Builder(option3MediaInfo);
                queueItemBuilder3.setAutoplay(true);
                queueItemBuilder3.c(2.0D);
                MediaQueueItem mediaQueueItem3 = queueItemBuilder3.build();
                MediaQueueItem[] singleItemQueue3 = new MediaQueueItem[]{mediaQueueItem3};
                if (option3QueueState.detached && option3QueueState.getCount() > 0) {
                    boolean playNow = item.getItemId() == R.id.action_play_now;
                    if (!playNow && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    MediaQueueItem[] insertedItems = QueueItemFactory.appendItem(option3QueueState.items, mediaQueueItem3);
                    option3RemoteClient.queueLoad(insertedItems, option3QueueState.getCount(), 0, null);
                } else if (option3QueueState.getCount() == 0) {
                    option3RemoteClient.queueLoad(singleItemQueue3, 0, 0, null);
                } else {
                    int originalIndex = option3QueueState.currentItem.b;
                    if (item.getItemId() == R.id.action_play_now) {
                        option3RemoteClient.queueInsertAndPlayItem(mediaQueueItem3, originalIndex, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int originalPosition = option3QueueState.getPositionByItemId(originalIndex);
                        if (originalPosition == option3QueueState.getCount() - 1) {
                            option3RemoteClient.queueAppendItem(mediaQueueItem3, null);
                        } else {
                            int insertBeforeId = option3QueueState.getItem(originalPosition + 1).b;
                            option3RemoteClient.queueInsertItems(singleItemQueue3, insertBeforeId, null);
                        }
                        feedback3 = option3Owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        option3RemoteClient.queueAppendItem(mediaQueueItem3, null);
                        feedback3 = option3Owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent playIntent3 = new Intent(option3Owner.outer.context, ExpandedControlsActivity.class);
                    option3Owner.outer.context.startActivity(playIntent3);
                }

                if (!TextUtils.isEmpty(feedback3)) {
                    Toast.makeText(option3Owner.outer.context, feedback3, Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }
}
