// Stand-in for ExoPlayer's RandomTrackSelection (not served): one of its tracks, chosen at random. Factory.a(factory,
// definition) is the factory's selection method under the obfuscated name the app's code calls.
package com.google.android.exoplayer2.trackselection;

import java.util.Random;

public final class RandomTrackSelection implements TrackSelection {
    private final int track;

    private RandomTrackSelection(int track) {
        this.track = track;
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return track;
    }

    public static final class Factory {
        private final Random random = new Random();

        public static TrackSelection a(Factory factory, TrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.tracks[factory.random.nextInt(definition.tracks.length)]);
        }
    }
}
