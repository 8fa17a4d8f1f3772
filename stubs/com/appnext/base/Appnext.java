// Stand-in for the Appnext SDK's entry point (the SDK is not served): init only records that it ran.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    static boolean initialized;

    private Appnext() {
    }

    public static void init(Context context) {
        initialized = true;
    }
}
