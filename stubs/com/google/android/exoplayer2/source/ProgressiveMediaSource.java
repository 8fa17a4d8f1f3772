// Stand-in for ExoPlayer's ProgressiveMediaSource (not served): a media file at an address, read through a data source.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private long durationMs = C.TIME_UNSET;

    private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    /** The length of a media file by its address, as a test or a try states it (nothing is read). */
    public static final Map<String, Long> DURATIONS = new ConcurrentHashMap<>();

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            ProgressiveMediaSource source = new ProgressiveMediaSource(uri, dataSourceFactory);
            Long durationMs = uri == null ? null : DURATIONS.get(uri.toString());
            if (durationMs != null) {
                source.setDurationMs(durationMs);
            }
            return source;
        }
    }
}
