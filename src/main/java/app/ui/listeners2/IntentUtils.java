/*
 * Fills a caller's Intent with a parsed URL, a MIME type and a target package.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    public IntentUtils() {
    }

    public static void prepareVideoIntent(final String url, final Intent intent, final String type, final String pkg) {
        intent.setDataAndType(Uri.parse(url), type);
        intent.setPackage(pkg);
    }
}
