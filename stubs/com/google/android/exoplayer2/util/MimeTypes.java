// Stand-in for ExoPlayer's MimeTypes (not served): the mime types of the subtitle formats the player takes.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
    public static final String TEXT_VTT = "text/vtt";
    public static final String TEXT_SSA = "text/x-ssa";

    private MimeTypes() {
    }
}
