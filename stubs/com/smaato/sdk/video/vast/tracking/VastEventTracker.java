// Stand-in for the Smaato SDK's VastEventTracker (the SDK is not served); c(tracker, tracking) passes a tracking
// event only the first time, so each url is called once.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public final class VastEventTracker {
    private final Set<String> fired = new HashSet<>();

    public static boolean c(VastEventTracker tracker, Tracking tracking) {
        synchronized (tracker.fired) {
            return tracker.fired.add(tracking.url);
        }
    }
}
