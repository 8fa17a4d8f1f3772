// Stand-in for ExoPlayer's TrackSelection (not served): the track chosen out of a group.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    int getSelectedIndexInTrackGroup();

    /** The tracks, by index in their group, that a selection may choose from. */
    final class Definition {
        public final int[] tracks;

        public Definition(int... tracks) {
            this.tracks = tracks.clone();
        }
    }
}
