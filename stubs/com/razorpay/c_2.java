// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the magic script update's callback: a fetched script is stored with its version.
package com.razorpay;

public final class c_2 implements t_2 {
    private final a0_2 helper;
    private final String version;

    public c_2(a0_2 helper, String version) {
        this.helper = helper;
        this.version = version;
    }

    @Override
    public void b(s0_2 response) {
        if (response.b == null) return;
        k_2.store(helper.a, "magic_js", response.b);
        k_2.store(helper.a, "magic_version", version);
    }
}
