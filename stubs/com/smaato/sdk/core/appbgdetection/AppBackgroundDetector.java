// Stand-in for the Smaato SDK's app background detector (the SDK is not served): whether the app is in the
// background, as its lifecycle reports it.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    private volatile boolean inBackground;

    public void setAppInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean isAppInBackground() {
        return inBackground;
    }
}
