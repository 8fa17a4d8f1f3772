/*
 * Shows a paged list of Media posters in item_genre rows. DIFF_CALLBACK lets the paging adapter
 * match items by id and compare their contents with equals. onBindViewHolder loads each poster and
 * attaches click and long-click listeners. A scroll listener added on attach stops passing
 * positions to the entry animation after the user's first scroll.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.listeners.ClickDispatcher;
import util.AppUtils;
import app.utils.ViewAnimations;
import androidx.paging.PagedListAdapter;

public class GenreMediaAdapter extends PagedListAdapter {
    /**
     * Items with the same id count as the same row, and a row is redrawn only when equals reports
     * a change.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public final int animationType;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on the first
     * bind.
     */
    public int lastPosition = -1;
    /**
     * Cleared on the first scroll state change, and nothing in this class sets it back. After
     * that, rows pass -1 to animateItem instead of their position.
     */
    public boolean canAnimate = true;

    public GenreMediaAdapter(Context context, int animationType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationType = animationType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any scroll state change, including the start of a drag, clears the flag.
                canAnimate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        Media media = (Media) getItem(position);
        // Paged lists return null for items not loaded yet. Such rows are not bound, so they keep
        // their previous views and listeners.
        if (media != null) {
            AppUtils.loadImage(context, holder.thumbnail, media.getPosterPath());
            View vh = holder.itemView;
            // Only rows past lastPosition animate, so scrolling back shows rows without animation.
            // For example, after binding 0 to 7, rebinding 3 skips the animation.
            if (position > lastPosition) {
                ViewAnimations.animateItem(vh, canAnimate ? position : -1, animationType);
                lastPosition = position;
            }
            // Listeners are created on every bind so that each one holds the media of the current
            // position.
            holder.root.setOnLongClickListener(new GenreMediaLongClickListener(this, media));
            holder.root.setOnClickListener(new ClickDispatcher(this, media));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(itemView);
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final LinearLayout root;

        public GenreViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.item_movie_image);
            this.root = view.findViewById(R.id.rootLayout);
        }
    }
}
