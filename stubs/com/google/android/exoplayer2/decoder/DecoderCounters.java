// Stand-in for ExoPlayer's DecoderCounters (not served): counts of a decoder's work.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
    public int renderedOutputBufferCount;
}
