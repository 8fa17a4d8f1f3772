// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): r(json, key) reads a string out of JSON; o(context, key) reads a stored value ("" when none).
package com.razorpay;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class k_2 {
    static final String PREFS = "com.razorpay.checkout";

    private k_2() {
    }

    public static String r(String json, String key) throws JSONException {
        return new JSONObject(json).getString(key);
    }

    public static String o(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void store(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
