// Stand-in for the Smaato SDK's BeaconTrackerImpl (the SDK is not served). b(tracker, request) makes the call for a
// beacon; a(tracker, request) fires it, and a beacon that fails is only counted.
package com.smaato.sdk.ad;

import com.smaato.sdk.net.Request;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.net.f_2;

import java.io.IOException;

public final class BeaconTrackerImpl {
    private int failed;

    public static void a(BeaconTrackerImpl tracker, Request request) {
        try (Response ignored = b(tracker, request).call()) {
            // the beacon needs no body
        } catch (IOException e) {
            tracker.failed++;
        }
    }

    public static f_2 b(BeaconTrackerImpl tracker, Request request) {
        return new f_2(request);
    }
}
