// Stand-in for ExoPlayer's Format (not served): the description of a track's media.
package com.google.android.exoplayer2;

public final class Format {
    public final String sampleMimeType;
    public int selectionFlags;
    public String language;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language) {
        Format format = new Format(sampleMimeType);
        format.selectionFlags = selectionFlags;
        format.language = language;
        return format;
    }
}
