// Stand-in for the Smaato SDK's ProcessLifecycleOwner (the SDK is not served); a(owner) is its delayed check
// after the last activity paused: with no activity resumed since, the app counts as in the background.
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;

public final class ProcessLifecycleOwner {
    private final AppBackgroundDetector detector;
    private int resumedActivities;

    public ProcessLifecycleOwner(AppBackgroundDetector detector) {
        this.detector = detector;
    }

    public static void a(ProcessLifecycleOwner owner) {
        if (owner.resumedActivities == 0) owner.detector.setAppInBackground(true);
    }
}
