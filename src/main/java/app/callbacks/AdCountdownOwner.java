package app.callbacks;

/**
 * The featured page whose title waits for a web ad countdown (WebAdCountdownTimer) before it plays.
 */
public class AdCountdownOwner {
    public final MediaPlaybackController.PlaybackHandler handler;

    public AdCountdownOwner(MediaPlaybackController.PlaybackHandler handler) {
        this.handler = handler;
    }
}
