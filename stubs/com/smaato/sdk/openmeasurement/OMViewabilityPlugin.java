// Stand-in for the Smaato SDK's Open Measurement plugin (the SDK is not served); g(context) is its posted start,
// which keeps the application context. Nothing is measured.
package com.smaato.sdk.openmeasurement;

import android.content.Context;

public final class OMViewabilityPlugin {
    private static Context appContext;

    public static void g(Context context) {
        appContext = context.getApplicationContext();
    }
}
