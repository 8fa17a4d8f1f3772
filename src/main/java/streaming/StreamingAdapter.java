/*
 * Pages channel posters into a RecyclerView. PagedListAdapter supplies the items and uses
 * GenreMediaAdapter.DIFF_CALLBACK to match old and new pages. Each bound row has its poster loaded
 * and gets a MultiClickListener built from the holder and the channel. The holder keeps outer, the
 * adapter that made it.
 */
package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import app.callbacks.GenreMediaAdapter;
import app.ui.listeners.MultiClickListener;
import util.AppUtils;

/** A live-TV list: the channels of a category, page by page; a tap opens the channel. */
public class StreamingAdapter extends PagedListAdapter<Media, StreamingAdapter.StreamingClickHandler> {
    public Context context;

    public StreamingAdapter(Context context) {
        super(GenreMediaAdapter.DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public StreamingClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's, and not attached; the
        // RecyclerView attaches the row itself.
        return new StreamingClickHandler(this, LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingClickHandler holder, int position) {
        Media channel = getItem(position);
        // With placeholders on, getItem returns null for a row whose page is not loaded yet. Such
        // a row keeps whatever poster and listener it had before.
        if (channel != null) {
            AppUtils.loadImage(context, holder.thumbnail, channel.getPosterPath());
            // A new listener on every bind, so a recycled row opens the channel it now shows.
            holder.itemView.setOnClickListener(new MultiClickListener(holder, channel));
        }
    }

    /** A row's tap: MultiClickListener opens the channel's details screen from the outer list's screen. */
    public static class StreamingClickHandler extends RecyclerView.ViewHolder {
        public static int INIT_FLAG;
        public final StreamingAdapter outer;
        public final ImageView thumbnail;

        public StreamingClickHandler(StreamingAdapter outer, View view) {
            super(view);
            this.outer = outer;
            thumbnail = view.findViewById(R.id.item_movie_image);
        }
    }
}
