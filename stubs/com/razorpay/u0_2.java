// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): receives the device details, n(details).
package com.razorpay;

import org.json.JSONObject;

public interface u0_2 {
    void n(JSONObject deviceDetails);
}
