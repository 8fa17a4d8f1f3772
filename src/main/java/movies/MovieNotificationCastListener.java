/*
 * Holds the launch activity so that the overlay's dismiss callback can reach its
 * introductoryOverlay field; the listener keeps no other state.
 */
package movies;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

/** Clears the activity's Cast introductory overlay once the user dismisses it (UiActionRunnable). */
public final class MovieNotificationCastListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieNotificationLaunchActivity activity;

    public MovieNotificationCastListener(MovieNotificationLaunchActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        // Nulling the field is the whole effect of a dismissal.
        activity.introductoryOverlay = null;
    }
}
