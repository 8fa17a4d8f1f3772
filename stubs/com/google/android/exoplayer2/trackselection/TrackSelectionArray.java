// Stand-in for ExoPlayer's TrackSelectionArray (not served): the selections made, one per renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection... selections) {
        this.selections = selections.clone();
        this.length = selections.length;
    }

    public TrackSelection get(int index) {
        return selections[index];
    }
}
