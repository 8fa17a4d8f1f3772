package app.ui.servers;

import media.MediaItem;
import media.MediaSource;

/** The owner of an episode's quality dialog: the link chosen there goes to its callback. */
public class EpisodeLinkClickOwner {
    public final EpisodeLinkCallback callback;

    public EpisodeLinkClickOwner(EpisodeLinkCallback callback) {
        this.callback = callback;
    }

    /** Takes the chosen link of an episode together with the source it was resolved from. */
    public interface EpisodeLinkCallback {
        void onEpisodeLinkSelected(MediaItem episode, String url, MediaSource source);
    }
}
