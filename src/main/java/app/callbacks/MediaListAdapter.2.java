package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.databinding.MovieItemFrameBaseBinding;
import app.ui.listeners2.FavoriteClickListener;
import util.AppUtils;

/**
 * Binds Media rows. The items and context fields are public and assigned from outside the adapter.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is assigned.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media item = items.get(position);

        // Type 1 always shows the title, even when null; other types fall back to the name when
        // the title is null.
        if (item.getType() == 1) {
            mediaViewHolder.binding.titleText.setText(item.getTitle());
        } else {
            if (item.getTitle() != null) {
                mediaViewHolder.binding.titleText.setText(item.getTitle());
            } else {
                mediaViewHolder.binding.titleText.setText(item.getName());
            }
        }
        mediaViewHolder.binding.rootLayout.setOnClickListener(new FavoriteClickListener(mediaViewHolder, item));

        // Only premium value 1 shows the badge. Both branches set visibility because a recycled
        // holder keeps the previous row's state.
        if (item.getPremium() == 1) {
            mediaViewHolder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.premiumText.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, mediaViewHolder.binding.movieImage, item.getPosterPath());

    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the view itself.
        MovieItemFrameBaseBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_choosed,
                parent,
                false,
                null
        );
        return new MediaViewHolder(viewDataBinding);
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemFrameBaseBinding binding;

        public MediaViewHolder(MovieItemFrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
