// Stand-in for Criteo's CriteoNativeLoader (the SDK is not served); b(loader) is its posted load, which reports the
// ad received.
package com.criteo.publisher.advancednative;

public final class CriteoNativeLoader {
    private final Listener listener;

    public CriteoNativeLoader(Listener listener) {
        this.listener = listener;
    }

    public static void b(CriteoNativeLoader loader) {
        loader.listener.onAdReceived();
    }

    public interface Listener {
        void onAdReceived();
    }
}
