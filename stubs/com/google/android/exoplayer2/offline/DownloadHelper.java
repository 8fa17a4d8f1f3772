// Stand-in for ExoPlayer's DownloadHelper (not served). Nothing is fetched; d(helper, callback), the obfuscated name
// the app's code calls, is its posted "prepared" report to the callback.
package com.google.android.exoplayer2.offline;

public final class DownloadHelper {
    public interface Callback {
        void onPrepared(DownloadHelper helper);
    }

    public static void d(DownloadHelper helper, Callback callback) {
        callback.onPrepared(helper);
    }
}
