package app.callbacks;

import android.content.Context;

/**
 * A title's media-source rows (BROWSE-10). So far only what its row actions read: the screen they
 * open from and the external id that PlaybackUrlObserver fetches for them.
 */
public class MediaSourceAdapter {
    public Context context;
    public String externalId;

    public MediaSourceAdapter(Context context) {
        this.context = context;
    }

    /** A row's actions; AnimeDetailsObserver opens the fetched title from them. */
    public static class MediaSourceActions {
        public final MediaSourceAdapter actions;

        public MediaSourceActions(MediaSourceAdapter actions) {
            this.actions = actions;
        }
    }
}
