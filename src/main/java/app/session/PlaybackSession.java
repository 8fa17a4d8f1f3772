package app.session;

/**
 * When a premium title's playback was started from a tap (ClickDispatcher 6 and 15 start it
 * before the player opens).
 */
public class PlaybackSession {
    public long startedAt;

    public void start() {
        startedAt = System.currentTimeMillis();
    }
}
