package app.player;

/**
 * Run on a details screen just before a premium user's playback starts. The details screens hold
 * nothing that needs readying before the player opens, so prepare() has no work to do yet.
 */
public class PlaybackHelper {

    public void prepare() {
    }
}
