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
import app.ui.listeners2.FavoriteClickListener;
import util.AppUtils;

/**
 * The list and context are public fields set from outside. The context is read on every bind to
 * load the poster.
 */
public class MediaListAdapter extends RecyclerView.Adapter {
    public List<Media> mediaList;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (this.mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media media = viewHolder.getOuter().mediaList.get(position);


        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // an earlier item's badge. Any flag other than 1 hides it.
        if(media.getBadgeFlag()==1){
            viewHolder.binding.badge.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.binding.badge.setVisibility(View.GONE);
        }

        viewHolder.binding.title.setText(media.getTitle());

        if(media.getBadgeFlag()==1){
            viewHolder.binding.badge.setVisibility(View.VISIBLE);


        }
        else
        {
            viewHolder.binding.badge.setVisibility(View.GONE);
        }

        // A new listener on each bind ties the click to the media now at this position, not the
        // one a recycled holder showed before.
        viewHolder.binding.container.setOnClickListener(new FavoriteClickListener(
                viewHolder,
                media
        ));
        AppUtils.loadImage(viewHolder.getOuter().context,viewHolder.binding.image, media.getPosterPath());

        // Each genre overwrites the same text view, so only the last name stays. With no genres
        // the field is not set on this bind.
        for(Genre genre:media.getGenres())
        {
            viewHolder.binding.genre.setText(genre.getName());
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemBinding);

    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;

        }

        // The adapter instance this holder belongs to
        MediaListAdapter getOuter() {
            return MediaListAdapter.this;
        }
    }
}
