package loaders;

/**
 * Loads the library's My List (saved titles); its listener hears when the load has finished so that the list can
 * be redrawn (UiActionRunnable 7).
 */
public class MovieLoader {
    public Listener listener;

    /** Told when a load has finished. */
    public interface Listener {
        void onLoaded(boolean loaded);
    }

    /** The answer to one load; the loader it belongs to is read as this$0. */
    public static class ResultCallback {
        public final MovieLoader this$0;

        public ResultCallback(MovieLoader loader) {
            this.this$0 = loader;
        }
    }
}
