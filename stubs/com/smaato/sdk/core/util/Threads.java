// Stand-in for the Smaato SDK's Threads helper (the SDK is not served); c(runnable, done) runs the runnable and
// then marks it done.
package com.smaato.sdk.core.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Threads {
    private Threads() {
    }

    public static void c(Runnable runnable, AtomicBoolean done) {
        try {
            runnable.run();
        } finally {
            synchronized (done) {
                done.set(true);
                done.notifyAll();
            }
        }
    }
}
