// Stand-in for ExoPlayer's Timeline (not served): what is prepared, as one window of a known or unknown duration.
package com.google.android.exoplayer2;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline(0, C.TIME_UNSET);

    private final int windowCount;
    private final long durationMs;

    Timeline(int windowCount, long durationMs) {
        this.windowCount = windowCount;
        this.durationMs = durationMs;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
