/*
 * Binds a list of Media to card rows, deciding by whether the item has a name: a named item is
 * treated as a series and an unnamed one as a movie. That choice sets the title text and the mode
 * given to both the long-click and the click listener. So a long press toasts the same text the
 * row shows, and a tap opens the matching details screen. context and items are public fields set
 * from outside.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemBinding;
import util.AppUtils;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before items is set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder =(MediaViewHolder)viewHolder;
        Media media = holder.outer.items.get(position);
        // Mode 0 makes a tap open SerieDetailsActivity and a long press toast the name; mode 1
        // opens MovieDetailsActivity and toasts the title.
        if (media.getName() != null) {
            holder.binding.titleText.setText(media.getName());
            holder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(holder, media, 0));
            holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, media, 0));
        } else {
            holder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(holder, media, 1));
            holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, media, 1));
            holder.binding.titleText.setText(media.getTitle());
        }
        // Set in both branches so a recycled holder doesn't keep the previous item's badge.
        if (media.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        AppUtils.loadImage(holder.outer.context, holder.binding.posterImage, media.getPosterPath());
        StringBuilder genres = new StringBuilder();
        // Genres are joined with ", " after the first, e.g. ["Action", "Drama"] gives "Action,
        // Drama"; an empty list gives empty text.
        for (Genre genre : media.getGenres()) {
            if (genres.length() > 0) genres.append(", ");
            genres.append(genre.getName());
        }
        holder.binding.genreText.setText(genres);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        // adapter that created this holder, read by the click listeners
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(ItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }
}
