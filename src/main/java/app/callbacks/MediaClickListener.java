/*
 * Opens a details screen for the bound Media when a row is tapped. It passes the Media under the
 * extra key "movie" and starts the activity from the adapter's context. Mode 0 opens the series
 * screen; every other mode, including the 1 that MediaAdapter uses for unnamed items, opens the
 * movie screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holder whose outer adapter supplies the Context for the Intent and the start.
     */
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (mode) {
            case 0:
                intent = new Intent((this.holder).outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                (this.holder).outer.context.startActivity(intent);
                break;
            default:
                intent = new Intent((this.holder).outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                (this.holder).outer.context.startActivity(intent);
        }

    }

    public MediaClickListener(MediaAdapter.MediaViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }
}
