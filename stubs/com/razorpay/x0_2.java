// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the device-details bridge; b is the checkout's web view.
package com.razorpay;

public final class x0_2 {
    public final e1_2 b;

    public x0_2(e1_2 webView) {
        this.b = webView;
    }
}
