/*
 * Turns the QueueState into rows without copying it: getItemCount and onBindViewHolder both read
 * the shared state at call time, so a change to its items shows only after the adapter is
 * notified. Each bind sets the row's title and attaches a new ViewClickDispatcher over this
 * adapter, along with the item tag, to the row and its three buttons.
 */
package queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.R;

/**
 * Rows of the Cast queue screen, one per item the QueueState holds. Each row carries its
 * MediaQueueItem under R.string.queue_tag_item; taps on the row and its buttons go through
 * ViewClickDispatcher to the itemViewClickListener (the QueueListFragment).
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueItemHolder> {

    /** Receives the row taps; ViewClickDispatcher hands them to the QueueListFragment. */
    public interface ItemViewClickListener {
    }

    public final QueueState queueState;
    public ItemViewClickListener itemViewClickListener;

    public QueueListAdapter(QueueState queueState, ItemViewClickListener itemViewClickListener) {
        this.queueState = queueState;
        this.itemViewClickListener = itemViewClickListener;
    }

    @NonNull
    @Override
    public QueueItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QueueItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QueueItemHolder holder, int position) {
        MediaQueueItem item = queueState.getItem(position);
        // A queue item with no media, or media with no metadata, gets an empty title instead of a
        // null dereference.
        MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
        holder.title.setText(metadata == null ? "" : metadata.getString(MediaMetadata.KEY_TITLE));
        // A new dispatcher on every bind, shared by the four views of this row only.
        ViewClickDispatcher listener = new ViewClickDispatcher(this);
        // All four views get the tag, so whichever one is tapped carries the item. Rebinding a
        // recycled holder overwrites the tag, so a reused row never reports the item it showed
        // before.
        for (View view : new View[] {holder.itemView, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        // QueueState.getCount returns 0 when its items list is null, so an unset queue shows no
        // rows rather than failing.
        return queueState.getCount();
    }

    public static class QueueItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View playPause;
        public final View playUpcoming;
        public final View stopUpcoming;

        /**
         * The views are looked up once per holder from layout item_queue. onBindViewHolder sets
         * tags on all three buttons, so each of these ids must exist in that layout.
         */
        public QueueItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
