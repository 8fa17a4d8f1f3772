// Stand-in for ExoPlayer's DefaultTrackSelector (not served): the track selector a player is built with.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends MappingTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
