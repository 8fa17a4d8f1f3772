// Stand-in for the Smaato SDK's ConnectionStatusWatcher callback (the SDK is not served).
package com.smaato.sdk.core.network;

public interface ConnectionStatusWatcher {
    interface Callback {
        void onConnectionStateChanged();
    }
}
