package base;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.ui.base.BaseActivity;

/** Clears the activity's Cast introductory overlay once the user dismisses it (UiActionRunnable). */
public final class BaseCastListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final BaseActivity activity;

    public BaseCastListener(BaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}
