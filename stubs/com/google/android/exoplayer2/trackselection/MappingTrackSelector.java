// Stand-in for ExoPlayer's MappingTrackSelector (not served): maps the prepared track groups to what the player can
// play and keeps that as the current mapped track info. The stand-in plays every audio, video and text track it is given.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

public abstract class MappingTrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Maps the groups, keeps the mapping and selects the first track of each playable group. */
    public final TrackSelectionArray selectTracks(TrackGroupArray trackGroups) {
        Map<Integer, Integer> support = new HashMap<>();
        TrackSelection[] selections = new TrackSelection[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            int type = trackGroups.getTrackType(i);
            boolean playable = type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_TEXT;
            int level = playable ? MappedTrackInfo.RENDERER_SUPPORT_PLAYABLE_TRACKS : MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS;
            support.put(type, Math.max(level, support.containsKey(type) ? support.get(type) : 0));
            selections[i] = playable ? new FixedTrackSelection(0) : null;
        }
        currentMappedTrackInfo = new MappedTrackInfo(support);
        return new TrackSelectionArray(selections);
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_EXCEEDS_CAPABILITIES_TRACKS = 2;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        private final Map<Integer, Integer> supportByType;

        MappedTrackInfo(Map<Integer, Integer> supportByType) {
            this.supportByType = supportByType;
        }

        public int getTypeSupport(int trackType) {
            Integer support = supportByType.get(trackType);
            return support == null ? RENDERER_SUPPORT_NO_TRACKS : support;
        }
    }
}
