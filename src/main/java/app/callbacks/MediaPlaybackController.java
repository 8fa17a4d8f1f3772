package app.callbacks;

import android.content.Context;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Series;

import repository.MediaRepository;

/**
 * The home screen's featured items (HOME). So far the screen they are shown in, the rows that
 * CacheWriteTask writes to the local library and the repository it writes them through.
 */
public class MediaPlaybackController {
    /** The screen the featured items are shown in: toasts, dialogs and the screens they open. */
    public Context context;
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public History history;
    public Series series;
    public Animes animes;

    /** One featured item's buttons. */
    public static class PlaybackHandler {
        public final MediaPlaybackController controller;

        public PlaybackHandler(MediaPlaybackController controller) {
            this.controller = controller;
        }
    }
}
