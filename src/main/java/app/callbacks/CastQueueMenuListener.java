/*
 * Handles a popup-menu choice for one cast media item. It builds an autoplaying queue item and
 * sends it to the remote media client, and the shared QueueState decides which queue call is made.
 * Both kind values lead to the same handler. After the queue call, a play-now choice opens the
 * expanded controls screen, and a non-empty message is shown as a short toast.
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

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final CastPlaybackActions.CastPlaybackActionsHost owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(CastPlaybackActions.CastPlaybackActionsHost owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 and every other kind take the same path, so kind does not change the behaviour
        // here.
        switch (kind) {
            case 0:
                return handleQueueAction(menuItem);
            default:
                return handleQueueAction(menuItem);
        }
    }

    // Plays or queues the media on the cast device according to the chosen menu entry.
    private boolean handleQueueAction(MenuItem menuItem) {
        String message = null;
        // Supplies the queue's stored items, current item, count and detached flag, which choose
        // the branch below.
        QueueState queueState = QueueState.getInstance(owner.outer.context);
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        builder.setAutoplay(true);
        builder.c(2.0);
        MediaQueueItem queueItem = builder.build();
        MediaQueueItem[] newItems = {queueItem};
        // When detached with stored items, the whole stored queue plus the new item is reloaded,
        // starting at index getCount(); three stored items give start index 3. Only play-now and
        // add-to-queue are accepted here, so play-next returns false.
        if (queueState.detached && queueState.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteClient.queueLoad(QueueItemFactory.appendItem(queueState.items, queueItem), queueState.getCount(), 0, null);
        } else if (queueState.getCount() == 0) {
            remoteClient.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueState.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserts the new item before the current one and plays it at once.
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueState.getPositionByItemId(currentItemId);
                // When the current item is last, there is no following item to insert before, so
                // the new item is appended. Otherwise it goes before the item at position + 1, so
                // with the current item at 2 of 5 it is inserted before the item at 3.
                if (position == queueState.getCount() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(newItems, queueState.getItem(position + 1).getItemId(), null);
                }
                message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteClient.queueAppendItem(queueItem, null);
                message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Also runs after the empty-queue and detached loads, not only in the attached branch.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
            owner.outer.context.startActivity(intent);
        }
        // Only play-next and add-to-queue on an attached, non-empty queue set a message; every
        // other path leaves it null and shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        // Returning true marks the click as consumed, while the false returns above leave
        // unhandled entries to other listeners.
        return true;
    }
}
