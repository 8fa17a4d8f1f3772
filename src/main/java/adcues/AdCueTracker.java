package adcues;

import java.util.ArrayList;
import java.util.List;

import admodel.AdEvent;
import admodel.AdState;

/**
 * The positions (ms) at which the player asks for an ad and shows it. A position is within a cue
 * from the cue on for CUE_WINDOW_MS.
 */
public class AdCueTracker {
    public static final long CUE_WINDOW_MS = 1000L;

    public final AdController adController = new AdController();
    public long[] adCallTimes = new long[0];
    public long[] adShowTimes = new long[0];
    public boolean adCallPending = true;
    public boolean showAdsPending = true;
    public int adIndex = -1;

    public boolean isWithinCue(long[] cues, long position) {
        for (long cue : cues) {
            if (position >= cue && position < cue + CUE_WINDOW_MS) return true;
        }
        return false;
    }

    /** Keeps the ad state and the events sent to it, the cue each call is for. */
    public static class AdController {
        public AdState state = new AdState();
        public long cuePosition = -1L;
        public final List<AdEvent> events = new ArrayList<>();

        public void setCuePosition(long cuePosition) {
            this.cuePosition = cuePosition;
        }

        public void dispatch(AdEvent event) {
            events.add(event);
        }
    }
}
