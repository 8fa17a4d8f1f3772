/*
 * Binds a list of Media to rows in one of two layouts, chosen by the choosed flag.
 * onCreateViewHolder inflates either the choosed card through DataBindingUtil or the plain row
 * through ItemBinding. Each holder keeps the binding it got and leaves the other null, and
 * onBindViewHolder checks for that null to send choosed rows to bindChoosed. Rows of both kinds
 * get a FavoriteClickListener for taps and a WatchlistController for long presses.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemBinding;
import app.databinding.MovieItemFrameBaseBinding;
import app.ui.listeners2.FavoriteClickListener;
import util.AppUtils;

/**
 * The list and context are public fields set from outside. The context is read on every bind to
 * load the poster. Rows are item_media rows, or row_item_choosed cards when the adapter is built
 * with choosed set.
 */
public class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Read directly on every count and bind, and a null list reports zero items. After it is
     * replaced, a notify call is needed before the RecyclerView redraws.
     */
    public List<Media> mediaList;
    public Context context;
    /**
     * Decides the layout in onCreateViewHolder, while binding checks the holder's own binding
     * instead.
     */
    public final boolean choosed;
    /** The local library a row's watchlist entry adds to. */
    public final library.MovieLibrary library = new library.MovieLibrary();

    public MediaListAdapter() {
        this(false);
    }

    public MediaListAdapter(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int getItemCount() {
        if (this.mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // Reads the list through the holder's adapter, which is this same adapter.
        Media media = viewHolder.getOuter().mediaList.get(position);
        // choosedBinding is non-null only for holders made from row_item_choosed.
        if (viewHolder.choosedBinding != null) {
            bindChoosed(viewHolder, media);
            return;
        }


        // Badge flag 1 shows the premium badge and any other value hides it. Both branches set
        // visibility because recycled rows keep their last state.
        if(media.getBadgeFlag()==1){
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        viewHolder.binding.titleText.setText(media.getTitle());

        if(media.getBadgeFlag()==1){
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);


        }
        else
        {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        // The tap and long-press listeners are rebuilt on every bind so they carry the media at
        // this position.
        viewHolder.binding.itemLayout.setOnClickListener(new FavoriteClickListener(
                viewHolder,
                media
        ));
        viewHolder.binding.itemLayout.setOnLongClickListener(new WatchlistController(viewHolder, media));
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

    /**
     * Fills a choosed card. The premium field drives this badge, where plain rows use the badge
     * flag, and the poster loads with the adapter's context field.
     */
    private void bindChoosed(MediaViewHolder mediaViewHolder, Media item) {
        // Type "1" always shows the title, even when null; other types fall back to the name when
        // the title is null.
        if ("1".equals(item.getType())) {
            mediaViewHolder.choosedBinding.titleText.setText(item.getTitle());
        } else {
            if (item.getTitle() != null) {
                mediaViewHolder.choosedBinding.titleText.setText(item.getTitle());
            } else {
                mediaViewHolder.choosedBinding.titleText.setText(item.getName());
            }
        }
        mediaViewHolder.choosedBinding.rootLayout.setOnClickListener(new FavoriteClickListener(mediaViewHolder, item));
        mediaViewHolder.choosedBinding.rootLayout.setOnLongClickListener(new WatchlistController(mediaViewHolder, item));

        // Premium 1 shows the label and other values hide it, so a recycled card does not keep a
        // stale label.
        if (item.getPremium() == 1) {
            mediaViewHolder.choosedBinding.premiumText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.choosedBinding.premiumText.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, mediaViewHolder.choosedBinding.movieImage, item.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts inflate with the parent's context, not the context field, so holders can be
        // created before that field is set.
        if (choosed) {
            MovieItemFrameBaseBinding viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.row_item_choosed,
                    parent,
                    false,
                    null
            );
            return new MediaViewHolder(viewDataBinding);
        }
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemBinding);

    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        public final MovieItemFrameBaseBinding choosedBinding;
        /**
         * The same instance that getOuter returns.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.choosedBinding = null;

        }

        public MediaViewHolder(MovieItemFrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = null;
            this.choosedBinding = binding;
        }

        // The adapter instance this holder belongs to
        public MediaListAdapter getOuter() {
            return MediaListAdapter.this;
        }
    }
}
