// Stand-in for ExoPlayer's DataSource (not served): where a media source reads from, made by a factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
