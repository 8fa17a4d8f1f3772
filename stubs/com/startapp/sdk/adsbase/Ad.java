// Stand-in for StartApp's Ad (the SDK is not served): the ad its listeners are told about.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class Ad {
    protected final Context context;

    public Ad(Context context) {
        this.context = context;
    }
}
