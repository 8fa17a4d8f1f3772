package loaders;

/**
 * Loads the library's saved live streams; its listener hears when the load has finished so that the list can
 * be redrawn (UiActionRunnable 10).
 */
public class StreamingLoader {
    public Listener listener;

    /** Told when a load has finished. */
    public interface Listener {
        void onLoaded(boolean loaded);
    }

    /** The answer to one load; the loader it belongs to is read as this$0. */
    public static class ResultCallback {
        public final StreamingLoader this$0;

        public ResultCallback(StreamingLoader loader) {
            this.this$0 = loader;
        }
    }
}
