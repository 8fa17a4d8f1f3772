// Stand-in for ExoPlayer's TrackGroupArray (not served): the track groups of what is prepared, by their track types.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    private final int[] trackTypes;

    public TrackGroupArray(int... trackTypes) {
        this.trackTypes = trackTypes.clone();
        this.length = trackTypes.length;
    }

    public int getTrackType(int index) {
        return trackTypes[index];
    }
}
