/*
 * Binds a list of Media to card rows: featured and premium badges, the display name, the poster
 * and a comma-joined genre line. A long press toasts the name or title, and a tap goes to
 * FavoriteClickListener. Both listeners and the poster loader reach the adapter's context through
 * the holder's outer field. context and items are public fields set from outside, since no
 * constructor fills them.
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
import app.ui.listeners2.FavoriteClickListener;
import util.AppUtils;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before binding, because poster loading uses it.
     */
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before items is set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteViewHolder holder=(FavoriteViewHolder)viewHolder;
        Media media = holder.outer.items.get(position);
        // Only a value of 1 shows a badge. Both branches set visibility because a recycled holder
        // may still show the previous item's badge.
        if (media.getFeatured() == 1) {
            holder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.featuredBadge.setVisibility(View.GONE);
        }
        if (media.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        holder.binding.titleText.setText(media.getDisplayName());
        // Mode 2 toasts the name, mode 1 the title (a movie has no name).
        holder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(holder, media, media.getName() != null ? 2 : 1));
        holder.binding.itemLayout.setOnClickListener(new FavoriteClickListener(holder, media));


        if (media.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        AppUtils.loadImage(holder.outer.context, holder.binding.posterImage, media.getPosterPath());
        StringBuilder genres = new StringBuilder();
        // A null genre list leaves the line empty; ["Action", "Drama"] becomes "Action, Drama",
        // with the separator added only after the first name.
        if (media.getGenres() != null) for (Genre genre : media.getGenres()) {
            if (genres.length() > 0) genres.append(", ");
            genres.append(genre.getName());
        }
        holder.binding.genreText.setText(genres);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FavoriteViewHolder(binding);
    }

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public final ItemBinding binding;
        // adapter that created this holder, read by the click listeners
        public final FavoriteAdapter outer = FavoriteAdapter.this;

        public FavoriteViewHolder(ItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }
}
