// Stand-in for ExoPlayer's DownloadManager (not served). Nothing is downloaded; a(manager, watcher, requirements),
// the obfuscated name the app's code calls, is its "requirements changed" report and keeps which are not met.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class DownloadManager {
    private int notMetRequirements;

    public static void a(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
        manager.notMetRequirements = notMetRequirements;
    }

    public int getNotMetRequirements() {
        return notMetRequirements;
    }
}
