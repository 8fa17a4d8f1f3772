package logging;

import android.util.Log;

/**
 * Logs the crash reporter's messages to the Android log as warnings.
 */
public final class DefaultReportLogger implements ReportLogger {
    @Override
    public void log(String tag, String message) {
        Log.w(tag, message);
    }
}
