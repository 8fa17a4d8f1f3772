// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the in-app payment helper; a is its context.
package com.razorpay;

import android.content.Context;

public final class a0_2 {
    public final Context a;

    public a0_2(Context context) {
        this.a = context;
    }
}
