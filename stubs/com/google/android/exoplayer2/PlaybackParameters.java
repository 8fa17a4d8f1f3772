// Stand-in for ExoPlayer's PlaybackParameters (not served): speed, pitch and whether silence is skipped.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f, false);

    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }
}
