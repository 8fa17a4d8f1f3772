// Stand-in for the Smaato SDK's OneTimeAction (the SDK is not served): a runnable posted once to a handler,
// until stopped.
package com.smaato.sdk.core.util;

import android.os.Handler;

public final class OneTimeAction {
    private final Handler handler;
    private final Runnable action;

    public OneTimeAction(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    public void start(long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }

    public void stop() {
        handler.removeCallbacks(action);
    }
}
