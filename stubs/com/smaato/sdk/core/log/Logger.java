// Stand-in for the Smaato SDK's Logger (the SDK is not served): writes to the Android log under the domain's name.
package com.smaato.sdk.core.log;

import android.util.Log;

public class Logger {
    private static String text(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public void error(LogDomain domain, String message, Object... args) {
        Log.e(domain.name(), text(message, args));
    }

    public void error(LogDomain domain, Throwable error, String message, Object... args) {
        Log.e(domain.name(), text(message, args), error);
    }

    public void info(LogDomain domain, String message, Object... args) {
        Log.i(domain.name(), text(message, args));
    }

    public void debug(LogDomain domain, String message, Object... args) {
        Log.d(domain.name(), text(message, args));
    }
}
