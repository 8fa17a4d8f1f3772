// Stand-in for StartApp's VideoListener (the SDK is not served).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
