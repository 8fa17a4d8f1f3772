// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the addresses of the checkout's updates: n + p the magic script's, j + l the OTP helper's. The base is a
// setting, the system property "razorpay.base.url" (by default this machine), never a fixed address.
package com.razorpay;

public final class j_2 {
    public final String n;
    public final String p;
    public final String j;
    public final String l;

    j_2(String n, String p, String j, String l) {
        this.n = n;
        this.p = p;
        this.j = j;
        this.l = l;
    }

    static String base() {
        return System.getProperty("razorpay.base.url", "http://localhost/");
    }
}
