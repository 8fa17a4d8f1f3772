// Stand-in for ExoPlayer's SmoothStreaming SsMediaSource (not served). Nothing is fetched; a(source) is its posted
// manifest reload, under the obfuscated name the app's code calls, and counts the reloads.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;

public final class SsMediaSource implements MediaSource {
    private long durationMs = C.TIME_UNSET;
    private int manifestLoads;

    public static void a(SsMediaSource source) {
        source.manifestLoads++;
    }

    public int getManifestLoads() {
        return manifestLoads;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }
}
