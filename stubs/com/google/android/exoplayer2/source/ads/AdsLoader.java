// Stand-in for ExoPlayer's AdsLoader (not served): loads the ads of a media source until stopped.
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {
    void stop();
}
