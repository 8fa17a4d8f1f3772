// Stand-in for the Smaato SDK's RichMediaVisibilityTracker (the SDK is not served); a(tracker, callback) is its
// posted check: the callback hears once that the view is shown.
package com.smaato.sdk.richmedia.ad.tracker;

import android.view.View;

public final class RichMediaVisibilityTracker {
    private final View view;
    private boolean reported;

    public RichMediaVisibilityTracker(View view) {
        this.view = view;
    }

    public static void a(RichMediaVisibilityTracker tracker, b_2 callback) {
        if (!tracker.reported && tracker.view.isShown()) {
            tracker.reported = true;
            callback.onVisibilityHappen();
        }
    }

    public interface b_2 {
        void onVisibilityHappen();
    }
}
