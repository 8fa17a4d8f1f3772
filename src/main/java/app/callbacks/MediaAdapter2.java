/*
 * Binds a list of Media into poster cards with a title, badges and a rating, and routes each
 * card's click and long click to listeners chosen by the item's type. The same code, 0 for
 * "anime", 1 for "serie" and 2 for any other type, goes to both TitleLongClickListener and
 * DetailsClickListener. items and context are public and set from outside; context is used only to
 * load the poster.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.databinding.MovieItemBindingBase3;
import util.AppUtils;

public class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {
    public List<Media> items;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase3 binding;
        // adapter that created this holder, read by the click listeners
        public final MediaAdapter2 outer = MediaAdapter2.this;


        public MediaViewHolder(@NonNull MovieItemBindingBase3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MovieItemBindingBase3 binding = MovieItemBindingBase3.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // getType() must be non-null, since equals is called on it.
        Media media = items.get(position);

        // Anime and serie rows show getName() and a new-episode badge, while other types show
        // getTitle() and always hide the badge.
        if (media.getType().equals("anime")){
            holder.binding.title.setText(media.getName());
            holder.binding.newEpisodeBadge.setVisibility(media.getNewEpisodes() == 1 ? View.VISIBLE : View.GONE);
            holder.binding.rootLayout.setOnLongClickListener(
                    new TitleLongClickListener(holder, media, 0));
            holder.binding.rootLayout.setOnClickListener(
                    new DetailsClickListener(holder, media, 0));
        } else if (media.getType().equals("serie")){
            holder.binding.title.setText(media.getName());
            holder.binding.newEpisodeBadge.setVisibility(media.getNewEpisodes() == 1 ? View.VISIBLE : View.GONE);
            holder.binding.rootLayout.setOnLongClickListener(
                    new TitleLongClickListener(holder, media, 1));
            holder.binding.rootLayout.setOnClickListener(
                    new DetailsClickListener(holder, media, 1));
        } else {
            holder.binding.newEpisodeBadge.setVisibility(View.GONE);
            holder.binding.rootLayout.setOnLongClickListener(
                    new TitleLongClickListener(holder, media, 2));
            holder.binding.rootLayout.setOnClickListener(
                    new DetailsClickListener(holder, media, 2));
            holder.binding.title.setText(media.getTitle());
        }

        // Both visibility states are set on every bind so a recycled card does not keep the badge
        // of its earlier item.
        if (media.getPremium() == 1) holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        else holder.binding.premiumBadge.setVisibility(View.GONE);

        // The score is halved for the rating bar, with the cast to float applied before the
        // division, so 8.4 becomes 4.2 stars while ratingValue shows "8.4".
        holder.binding.rating.setRating((float) media.getVoteAverage() / 2);
        holder.binding.ratingValue.setText(String.valueOf(media.getVoteAverage()));
        AppUtils.loadImage(context, holder.binding.poster, media.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
