// Stand-in for the Google Cast SDK's Session (not served). c() is isConnected() under the name the app's code calls.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private boolean connected;

    void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean c() {
        return isConnected();
    }
}
