// Stand-in for the Smaato SDK's StandardTimer (the SDK is not served); b(listener) is its posted tick, which
// tells the listener that the time has passed.
package com.smaato.sdk.core.util.notifier;

public final class StandardTimer implements Timer {
    public static void b(Timer.Listener listener) {
        listener.onTimePassed();
    }
}
