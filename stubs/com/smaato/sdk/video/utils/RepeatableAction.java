// Stand-in for the Smaato SDK's RepeatableAction (the SDK is not served): its listener's action, run on the main
// looper at a fixed interval between start() and stop().
package com.smaato.sdk.video.utils;

import android.os.Handler;
import android.os.Looper;

public final class RepeatableAction {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long intervalMillis;
    private final Listener listener;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            listener.doAction();
            handler.postDelayed(this, intervalMillis);
        }
    };

    public RepeatableAction(long intervalMillis, Listener listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stop() {
        handler.removeCallbacks(step);
    }

    public interface Listener {
        void doAction();
    }
}
