// Stand-in for ExoPlayer's FixedTrackSelection (not served): always the one track it was given. Factory.a(factory,
// definition) is the factory's selection method under the obfuscated name the app's code calls.
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection implements TrackSelection {
    private final int track;

    public FixedTrackSelection(int track) {
        this.track = track;
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return track;
    }

    public static final class Factory {
        public static TrackSelection a(Factory factory, TrackSelection.Definition definition) {
            return new FixedTrackSelection(definition.tracks[0]);
        }
    }
}
