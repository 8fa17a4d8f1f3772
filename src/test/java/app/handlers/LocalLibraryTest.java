package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callbacks.CacheWriteTask;
import app.callbacks.HistoryPresenter;
import app.callbacks.HistoryRemovalTask;
import app.callbacks.MediaPlaybackController;
import app.databinding.FeaturedItemBinding;
import app.databinding.ItemBinding;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;
import com.zanime_newapp.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local library rows that the first commit's Rx actions write, as the app runs them (on io). */
@RunWith(RobolectricTestRunner.class)
public class LocalLibraryTest {

    private final EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();

    private static void runOnIo(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** The first value a Room LiveData delivers, once its query has run and been posted to the main thread. */
    private static <T> T valueOf(LiveData<T> liveData) throws InterruptedException {
        Object[] delivered = new Object[1];
        boolean[] called = new boolean[1];
        Observer<T> observer = value -> {
            delivered[0] = value;
            called[0] = true;
        };
        liveData.observeForever(observer);
        for (int i = 0; i < 500 && !called[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        liveData.removeObserver(observer);
        assertTrue("the query delivered", called[0]);
        @SuppressWarnings("unchecked") T value = (T) delivered[0];
        return value;
    }

    private static History movieHistory(String id) {
        History history = new History();
        history.id = id;
        history.mediaId = id;
        history.type = "0";
        history.title = "The Movie";
        return history;
    }

    @Test
    public void detailActionRunnableSavesAMovie() throws Exception {
        Media movie = new Media();
        movie.id = "42";
        movie.title = "The Movie";

        runOnIo(new DetailActionRunnable(new MovieDetailViewModel(), movie));

        assertTrue(app.mediaRepository.isFavorite(42));
        assertEquals("The Movie", valueOf(app.database.mediaDao().getMediaById(42)).getTitle());
    }

    @Test
    public void seriesStreamRunnableDeletesASeries() {
        SerieDetailViewModel viewModel = new SerieDetailViewModel();
        Series series = new Series("7", "7", "The Serie", "/poster.jpg");
        runOnIo(new DetailActionRunnable(viewModel, series));
        assertTrue(app.mediaRepository.isSerieInWatchlist(7));

        runOnIo(new SeriesStreamRunnable(viewModel, series));

        assertFalse(app.mediaRepository.isSerieInWatchlist(7));
    }

    @Test
    public void viewModelCleanupRunnableClearsHistory() throws Exception {
        runOnIo(new DetailActionRunnable(new MovieDetailViewModel(), movieHistory("5")));
        assertEquals("The Movie", valueOf(app.database.historyDao().getHistory(5, "0")).getTitle());

        runOnIo(new ViewModelCleanupRunnable(app.animeRepository, 0));

        assertNull(valueOf(app.database.historyDao().getHistory(5, "0")));
    }

    @Test
    public void historyRemovalTaskDeletesTheRowShown() throws Exception {
        HistoryPresenter presenter = new HistoryPresenter();
        presenter.history = movieHistory("9");
        runOnIo(new DetailActionRunnable(new MovieDetailViewModel(), presenter.history));

        runOnIo(new HistoryRemovalTask(new HistoryPresenter.HistoryPresenterCallbacks(presenter,
                ItemBinding.inflate(android.view.LayoutInflater.from(app), null, false)), 0));

        assertNull(valueOf(app.database.historyDao().getHistory(9, "0")));
    }

    @Test
    public void featuredWatchlistRemovalDeletesTheRowItAdded() {
        MediaPlaybackController controller = new MediaPlaybackController();
        MediaPlaybackController.PlaybackHandler handler = new MediaPlaybackController.PlaybackHandler(controller,
                FeaturedItemBinding.inflate(android.view.LayoutInflater.from(app), null, false));
        controller.series = new Series("3", "3", "The Serie", "/poster.jpg");
        controller.animes = new Animes("4", "4", "The Anime", "/poster.jpg");

        runOnIo(new CacheWriteTask(handler, 2));
        runOnIo(new CacheWriteTask(handler, 4));
        assertTrue(app.mediaRepository.isSerieInWatchlist(3));
        assertTrue(app.mediaRepository.isAnimeInWatchlist(4));

        runOnIo(new CacheWriteTask(handler, 1));
        runOnIo(new CacheWriteTask(handler, 3));
        assertFalse(app.mediaRepository.isSerieInWatchlist(3));
        assertFalse(app.mediaRepository.isAnimeInWatchlist(4));
    }
}
