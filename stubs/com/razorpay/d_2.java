// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): reports an error with its level.
package com.razorpay;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void f(Exception e, String level, String message) {
        Log.e("com.razorpay.checkout", level + ": " + message, e);
    }
}
