// Stand-in for ExoPlayer's MediaSource (not served): what a player is prepared with. The stand-in decodes nothing,
// so a source's duration is what it is told (setDurationMs, by a test or a try); unknown is C.TIME_UNSET.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    long getDurationMs();

    void setDurationMs(long durationMs);
}
