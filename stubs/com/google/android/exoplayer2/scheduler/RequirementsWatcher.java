// Stand-in for ExoPlayer's RequirementsWatcher (not served): watches whether downloads may run and tells its listener.
package com.google.android.exoplayer2.scheduler;

public final class RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
}
