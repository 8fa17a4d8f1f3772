package app.ui.servers;

import media.MediaItem;
import media.MediaSource;

/** The owner of a server's quality dialog: the link chosen there goes to its callback. */
public class ServerLinkClickOwner {
    public final LinkCallback callback;

    public ServerLinkClickOwner(LinkCallback callback) {
        this.callback = callback;
    }

    /** Takes the chosen link of an item together with the source it was resolved from. */
    public interface LinkCallback {
        void onLinkSelected(MediaItem item, String url, MediaSource source);
    }
}
