// Stand-in for ExoPlayer's TrackSelectionUtil (not served): the factory of adaptive selections.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionUtil {
    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition);
    }
}
