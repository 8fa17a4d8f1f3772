/*
 * Binds a list of Media to item rows for series. Each row shows the name as its title, featured
 * and premium badges driven by two flags, the poster and a comma-joined genre line. Every row gets
 * a ClickDispatcher for taps. The list and context are public fields read on every count and bind.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import util.AppUtils;

public class SeriesMediaAdapter extends RecyclerView.Adapter {
    /**
     * A null list means zero items. After assigning a new list, a notify call is needed before the
     * RecyclerView redraws.
     */
    public List<Media> mediaList;
    /**
     * Used only to load posters, on every bind.
     */
    public Context context;

    @Override
    public int getItemCount() {
        if (this.mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder viewHolder = (SeriesViewHolder) holder;
        Media media = viewHolder.getOuter().mediaList.get(position);
        // Titles come from getName, not getTitle.
        viewHolder.binding.titleText.setText(media.getName());
        // Extra badge flag 1 shows the featured badge and other values hide it, so recycled rows
        // are reset.
        if(media.getExtraBadgeFlag()==1){
            viewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);

        }
        else
        {
            viewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }
        if(media.getBadgeFlag()==1){
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        viewHolder.binding.titleText.setText(media.getName());



        // Only a tap listener is set; the dispatcher receives the holder, whose outer field
        // reaches this adapter.
        viewHolder.binding.itemLayout.setOnClickListener(new ClickDispatcher(viewHolder, media));

        if(media.getBadgeFlag()==1){
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);

        }
        else
        {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        // Posters load with the context field, so it must be set before rows are bound.
        AppUtils.loadImage(viewHolder.getOuter().context,viewHolder.binding.posterImage, media.getPosterPath());
        // All genre names are joined into the one text view. With no genres the field is cleared
        // on this bind.
        StringBuilder genres = new StringBuilder();
        // For example, genres Action and Drama give "Action, Drama". The separator is added only
        // once some text exists.
        for(Genre genre:media.getGenres())
        {
            if (genres.length() > 0) {
                genres.append(", ");
            }
            genres.append(genre.getName());
        }
        viewHolder.binding.genreText.setText(genres);

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout, and viewType is ignored.
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SeriesViewHolder(itemBinding);

    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        // adapter that created this holder, read by the click listeners
        public final SeriesMediaAdapter outer = SeriesMediaAdapter.this;

        public SeriesViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;

        }

        // The adapter instance this holder belongs to
        SeriesMediaAdapter getOuter() {
            return SeriesMediaAdapter.this;
        }
    }
}
