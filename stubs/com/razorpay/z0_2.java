// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the JavaScript bridge; d.b is the checkout's web view.
package com.razorpay;

public final class z0_2 {
    public final x0_2 d;

    public z0_2(x0_2 bridge) {
        this.d = bridge;
    }
}
