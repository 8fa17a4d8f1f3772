// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): a fetched response; b is its body (null when nothing came).
package com.razorpay;

public final class s0_2 {
    public final String b;

    public s0_2(String body) {
        this.b = body;
    }
}
