package episodes;

import android.content.Context;

import com.zanime_newapp.EasyPlexApp;

import repository.AnimeRepository;

/** A list of anime titles whose tap fetches the anime before it opens (ClickDispatcher 27). */
public class EpisodeListHost {
    public Context context;
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;

    /** One row's click target. */
    public static class Callbacks {
        public final EpisodeListHost outer;

        public Callbacks(EpisodeListHost outer) {
            this.outer = outer;
        }
    }
}
