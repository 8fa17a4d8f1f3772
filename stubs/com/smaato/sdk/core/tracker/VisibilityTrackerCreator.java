// Stand-in for the Smaato SDK's VisibilityTrackerCreator (the SDK is not served): makes a tracker for a view and
// posts its check to the view.
package com.smaato.sdk.core.tracker;

import android.view.View;

public class VisibilityTrackerCreator {
    public VisibilityTracker createTracker(View view, VisibilityTracker.b_2 callback) {
        VisibilityTracker tracker = new VisibilityTracker(view);
        view.post(() -> VisibilityTracker.a(tracker, callback));
        return tracker;
    }
}
