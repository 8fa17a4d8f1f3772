package movies;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

/** Clears the activity's Cast introductory overlay once the user dismisses it (UiActionRunnable). */
public final class MovieDetailsCastListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieDetailsActivity activity;

    public MovieDetailsCastListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}
