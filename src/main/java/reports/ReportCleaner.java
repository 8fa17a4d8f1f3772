package reports;

import android.content.Context;

/**
 * Deletes the crash reports not approved for sending (callbacks2/UiActionRunnable kind 17).
 */
public final class ReportCleaner {
    public final Context context;

    public ReportCleaner(Context context) {
        this.context = context;
    }
}
