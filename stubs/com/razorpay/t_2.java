// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the callback of a fetch, b(response).
package com.razorpay;

public interface t_2 {
    void b(s0_2 response);
}
