package events;

/**
 * Download events and their listener.
 */
public final class Downloads {

    public interface Listener {
        void onEvent(DownloadEvent event);
    }
}
