package navigation;

import android.app.Activity;
import android.content.Context;

/** The screen change after a title screen was asked for: a fade from the screen that asked. */
public class UpcomingNavigator {

    public static void openUpcoming(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
