package movies;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

/**
 * Shows the activity's Cast introductory overlay while a TV is on the network, and clears it once
 * the user dismisses it (UiActionRunnable).
 */
public final class MovieDetailsCastListener implements IntroductoryOverlay.OnOverlayDismissedListener, CastStateListener {
    public final MovieDetailsActivity activity;

    public MovieDetailsCastListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }

    /** 1 is CastState.NO_DEVICES_AVAILABLE; every other state asks for the overlay. */
    @Override
    public void onCastStateChanged(int state) {
        if (state != 1) {
            activity.showIntroductoryOverlay();
        }
    }
}
