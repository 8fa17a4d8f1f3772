package d;

import android.app.Activity;

/** Screen transitions: the back button of the details screens closes them with a fade. */
public final class f_2 {

    private f_2() {
    }

    public static void f(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
