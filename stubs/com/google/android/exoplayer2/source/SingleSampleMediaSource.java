// Stand-in for ExoPlayer's SingleSampleMediaSource (not served): one sample file at an address, such as a subtitle,
// in the format it is given (nothing is read).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource implements MediaSource {
    public final Uri uri;
    public final Format format;
    private long durationMs;

    private SingleSampleMediaSource(Uri uri, Format format, long durationMs) {
        this.uri = uri;
        this.format = format;
        this.durationMs = durationMs;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri, format, durationUs);
        }
    }
}
