package episodes;

import android.content.Context;

/** A screen whose subscribe prompt opens the settings (ClickDispatcher 29). */
public class EpisodeDialogHost {
    public Context context;

    /** The prompt's click target. */
    public static class Callbacks {
        public final EpisodeDialogHost outer;

        public Callbacks(EpisodeDialogHost outer) {
            this.outer = outer;
        }
    }
}
