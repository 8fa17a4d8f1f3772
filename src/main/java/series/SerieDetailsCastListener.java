package series;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

/** Clears the activity's Cast introductory overlay once the user dismisses it (UiActionRunnable). */
public final class SerieDetailsCastListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final SerieDetailsActivity activity;

    public SerieDetailsCastListener(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}
