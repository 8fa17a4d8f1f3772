// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the answer to a dialog, q() negative and g() positive.
package com.razorpay;

public interface l_2 {
    void q();

    void g();
}
