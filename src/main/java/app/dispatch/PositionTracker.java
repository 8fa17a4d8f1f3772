package app.dispatch;

/**
 * Tracks a playback position. TaskRunner kind 0 resets the state's position to -1.
 */
public final class PositionTracker {

    public static final class State {
        public int position;
    }
}
