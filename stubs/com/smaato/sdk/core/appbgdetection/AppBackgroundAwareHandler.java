// Stand-in for the Smaato SDK's AppBackgroundAwareHandler (the SDK is not served): runnables held while the app is
// in the background. b(handler, runnable) runs one now or holds it; a(handler) runs those held once the app is
// back.
package com.smaato.sdk.core.appbgdetection;

import java.util.ArrayList;
import java.util.List;

public final class AppBackgroundAwareHandler {
    private final AppBackgroundDetector detector;
    private final List<Runnable> held = new ArrayList<>();

    public AppBackgroundAwareHandler(AppBackgroundDetector detector) {
        this.detector = detector;
    }

    public static void a(AppBackgroundAwareHandler handler) {
        if (handler.detector.isAppInBackground()) return;
        List<Runnable> toRun;
        synchronized (handler.held) {
            toRun = new ArrayList<>(handler.held);
            handler.held.clear();
        }
        for (Runnable runnable : toRun) runnable.run();
    }

    public static void b(AppBackgroundAwareHandler handler, Runnable runnable) {
        if (handler.detector.isAppInBackground()) {
            synchronized (handler.held) {
                handler.held.add(runnable);
            }
        } else {
            runnable.run();
        }
    }
}
