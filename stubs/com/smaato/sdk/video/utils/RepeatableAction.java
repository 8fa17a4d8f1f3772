// Stand-in for the Smaato SDK's RepeatableAction (the SDK is not served): its listener's action.
package com.smaato.sdk.video.utils;

public final class RepeatableAction {
    public interface Listener {
        void doAction();
    }
}
