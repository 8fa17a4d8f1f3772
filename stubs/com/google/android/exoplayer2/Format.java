// Stand-in for ExoPlayer's Format (not served): the description of a track's media.
package com.google.android.exoplayer2;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
