// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): g() gives the addresses for the OTP helper update.
package com.razorpay;

public final class p1_2 {
    private p1_2() {
    }

    public static j_2 g() {
        return new j_2(j_2.base(), "magic/latest.js", j_2.base(), "otpelf/latest.js");
    }
}
