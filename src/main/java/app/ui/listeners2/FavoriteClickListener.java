/*
 * Starts the details activity that matches a Media's type string and hands it the Media. The three
 * constructors differ only in where the Context comes from: a favorite row's outer adapter, a
 * media list row's outer, or the anime details activity itself.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.callbacks.FavoriteAdapter;
import app.callbacks.MediaListAdapter;

/**
 * Opens the details screen of a saved or listed item, chosen by its type ("anime", "serie",
 * "streaming", any other a movie). Every screen receives the Media under the extra "movie".
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;

    public FavoriteClickListener(FavoriteAdapter.FavoriteViewHolder holder, Media media) {
        this.context = holder.outer.context;
        this.media = media;
    }

    public FavoriteClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.context = holder.getOuter().context;
        this.media = media;
    }

    public FavoriteClickListener(AnimeDetailsActivity activity, Media media) {
        this.context = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        // The constant goes first in each comparison, so a null type matches nothing and ends on
        // the movie screen. For example, "serie" fails the first test and opens
        // SerieDetailsActivity, while "Anime" fails all three because equals is case-sensitive and
        // opens MovieDetailsActivity.
        if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("streaming".equals(media.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        // The target class is chosen above, so the Intent is built the same way for all four
        // screens.
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
