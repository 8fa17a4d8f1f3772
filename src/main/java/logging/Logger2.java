package logging;

import timber.log.Timber;

/** The app's log: a message with format arguments, written through Timber at three levels. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String format, Object... args) {
        Timber.i(format, args);
    }

    public static void debug(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void error(String format, Object... args) {
        Timber.e(format, args);
    }
}
