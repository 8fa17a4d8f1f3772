/*
 * Opens a details screen for the tapped title: type 0 starts AnimeDetailsActivity, type 1
 * SerieDetailsActivity and any other value MovieDetailsActivity. The view holder supplies the
 * context through its outer adapter, and each branch passes the Media under the "movie" extra key,
 * whatever the target activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the target screen is chosen when the listener is created, not when
     * it is clicked.
     */
    public final int type;
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;

    public DetailsClickListener(MediaAdapter2.MediaViewHolder holder, Media media, int type) {
        this.type = type;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MediaAdapter2.MediaViewHolder animeHolder = this.holder;
                Media anime = this.media;
                // A null holder throws NullPointerException here, before any intent is built; the
                // serie and movie branches check the same way.
                Objects.requireNonNull(animeHolder);
                Intent animeIntent = new Intent(animeHolder.outer.context, AnimeDetailsActivity.class);
                    // Every branch uses the key "movie", so a reader of these extras needs one key
                    // whatever the type.
                    animeIntent.putExtra("movie", anime);
                    animeHolder.outer.context.startActivity(animeIntent);
                    return;
            case 1:

                MediaAdapter2.MediaViewHolder serieHolder = this.holder;
                Media serie = this.media;
                Objects.requireNonNull(serieHolder);
                Intent serieIntent = new Intent(serieHolder.outer.context, SerieDetailsActivity.class);
                serieIntent.putExtra("movie", serie);
                serieHolder.outer.context.startActivity(serieIntent);
                return;
            default:

                MediaAdapter2.MediaViewHolder movieHolder = this.holder;
                Media movie = this.media;
                Objects.requireNonNull(movieHolder);
                Intent movieIntent = new Intent(movieHolder.outer.context, MovieDetailsActivity.class);
                movieIntent.putExtra("movie", movie);
                movieHolder.outer.context.startActivity(movieIntent);
                return;
        }
    }
}
