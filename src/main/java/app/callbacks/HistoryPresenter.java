package app.callbacks;

import android.content.Context;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;

import repository.AnimeRepository;

/**
 * The home screen's continue-watching row (HOME). So far only the history entry it shows and the
 * repository that HistoryRemovalTask deletes it through.
 */
public class HistoryPresenter {
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public History history;
    /** The screen the row is shown in; the details screens open from it. */
    public Context context;

    /** The row's actions. */
    public static class HistoryPresenterCallbacks {
        public final HistoryPresenter outer;

        public HistoryPresenterCallbacks(HistoryPresenter outer) {
            this.outer = outer;
        }
    }
}
