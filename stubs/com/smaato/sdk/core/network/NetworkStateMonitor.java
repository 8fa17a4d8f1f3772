// Stand-in for the Smaato SDK's NetworkStateMonitor (the SDK is not served); c(monitor) is its reaction to a
// connection change: it reads the connection state again.
package com.smaato.sdk.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateMonitor {
    private final Context context;
    private boolean online;

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }

    public static void c(NetworkStateMonitor monitor) {
        ConnectivityManager manager = (ConnectivityManager) monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        monitor.online = info != null && info.isConnected();
    }

    public boolean isOnline() {
        return online;
    }
}
