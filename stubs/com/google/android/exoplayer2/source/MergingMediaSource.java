// Stand-in for ExoPlayer's MergingMediaSource (not served): sources played together, such as a video and its
// subtitle; it lasts as long as the first.
package com.google.android.exoplayer2.source;

public final class MergingMediaSource implements MediaSource {
    public final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public long getDurationMs() {
        return sources[0].getDurationMs();
    }

    @Override
    public void setDurationMs(long durationMs) {
        sources[0].setDurationMs(durationMs);
    }
}
