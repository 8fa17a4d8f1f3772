package streaming;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

/** Clears the activity's Cast introductory overlay once the user dismisses it (UiActionRunnable). */
public final class StreamingCastListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final StreamingetailsActivity activity;

    public StreamingCastListener(StreamingetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}
