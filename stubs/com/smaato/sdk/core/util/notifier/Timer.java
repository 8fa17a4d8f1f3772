// Stand-in for the Smaato SDK's Timer (the SDK is not served).
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }
}
