package loaders;

/**
 * Loads the library's series watchlist; its listener hears when the load has finished so that the list can
 * be redrawn (UiActionRunnable 8).
 */
public class SerieLoader {
    public Listener listener;

    /** Told when a load has finished. */
    public interface Listener {
        void onLoaded(boolean loaded);
    }

    /** The answer to one load; the loader it belongs to is read as this$0. */
    public static class ResultCallback {
        public final SerieLoader this$0;

        public ResultCallback(SerieLoader loader) {
            this.this$0 = loader;
        }
    }
}
