package app.callbacks;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Series;

import repository.MediaRepository;

/**
 * The home screen's featured items (HOME). So far only the rows that CacheWriteTask writes to the
 * local library and the repository it writes them through.
 */
public class MediaPlaybackController {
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
