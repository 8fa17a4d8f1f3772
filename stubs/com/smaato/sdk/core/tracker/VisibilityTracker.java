// Stand-in for the Smaato SDK's VisibilityTracker (the SDK is not served). a(tracker, callback) is its posted
// check: while the tracker lives and its view is shown, the callback hears of it once.
package com.smaato.sdk.core.tracker;

import android.view.View;

public final class VisibilityTracker {
    private final View view;
    private boolean destroyed;
    private boolean reported;

    public VisibilityTracker(View view) {
        this.view = view;
    }

    public static void a(VisibilityTracker tracker, b_2 callback) {
        if (tracker.destroyed || tracker.reported) return;
        if (tracker.view.isShown()) {
            tracker.reported = true;
            callback.onVisibilityHappen();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface b_2 {
        void onVisibilityHappen();
    }
}
