package app.ui.listeners2;

import android.view.ViewTreeObserver;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

/**
 * Puts the anime's name in the toolbar once the page is scrolled past the poster, and takes it
 * away when the poster is back in view.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollChangedListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        boolean pastPoster = activity.binding.scrollView.getScrollY() > activity.binding.imagePoster.getHeight();
        activity.binding.serieName.setText(pastPoster ? media.getName() : "");
    }
}
