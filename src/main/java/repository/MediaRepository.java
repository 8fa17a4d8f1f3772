package repository;

import com.zanime_newapp.EasyPlexApp;
import app.handlers.ViewModelCleanupRunnable;
import app.model.AccessCodeResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import com.zanime_newapp.data.local.EasyPlexDatabase;
import com.zanime_newapp.data.local.dao.AnimeDao;
import com.zanime_newapp.data.local.dao.HistoryDao;
import com.zanime_newapp.data.local.dao.MediaDao;
import com.zanime_newapp.data.local.dao.SeriesDao;
import com.zanime_newapp.data.local.dao.StreamDao;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;

import app.network.ApiService;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The local library of the details screens: My List (media), the serie, anime and stream
 * watchlists, and the history.
 */
public class MediaRepository {
    public final MediaDao mediaDao;
    public final HistoryDao historyDao;
    public final SeriesDao seriesDao;
    public final StreamDao streamDao;
    public final AnimeDao animeDao;
    /** The backend, for the details screens' requests. */
    public final ApiService apiService = RetrofitClient.createService(ApiService.class);

    public MediaRepository(EasyPlexDatabase database) {
        mediaDao = database.mediaDao();
        historyDao = database.historyDao();
        seriesDao = database.seriesDao();
        streamDao = database.streamDao();
        animeDao = database.animeDao();
    }

    public void save(Media media) {
        mediaDao.save(media);
    }

    public void saveSeries(Series series) {
        seriesDao.save(series);
    }

    public void removeSeries(Series series) {
        seriesDao.delete(series);
    }

    public void remove(Animes animes) {
        animeDao.delete(animes);
    }

    public void deleteStream(Stream stream) {
        streamDao.delete(stream);
    }

    public boolean isFavorite(int id) {
        return mediaDao.isFavorite(id);
    }

    public boolean isAnimeInWatchlist(int id) {
        return animeDao.isInWatchlist(id);
    }

    public boolean isSerieInWatchlist(int id) {
        return seriesDao.isInWatchlist(id);
    }

    /** Clears My List: every saved title (ViewModelCleanupRunnable 1), serie, anime and stream. */
    public void deleteAll() {
        new ViewModelCleanupRunnable(((EasyPlexApp) EasyPlexApp.appContext).animeRepository, 1).run();
        seriesDao.deleteAll();
        animeDao.deleteAll();
        streamDao.deleteAll();
    }

    /** A serie's details, from the server. */
    public Observable<Media> getSerie(String id) {
        return apiService.getSeriesDetail(id, ((EasyPlexApp) EasyPlexApp.appContext).settingsManager.getSettings().apiKey);
    }

    /** Takes a title out of My List: the local row, then the signed-in user's list on the server. */
    public Observable<AccessCodeResponse> removeMovie(String id) {
        return Completable.fromAction(() -> mediaDao.deleteById(id)).andThen(apiService.removeMovieFromFavorite(id));
    }

    /**
     * A saved title's details for a signed-in user's list (mylist taps). The route is keyed by the
     * API code, like the other details calls; the user's token travels with every call.
     */
    public Observable<Media> getMovie(String id, String accessToken) {
        return fetchMedia(id);
    }

    /** A saved live stream's details for a signed-in user's list; as getMovie. */
    public Observable<Media> getStream(String id, String accessToken) {
        return apiService.getStreamDetail(id, ((EasyPlexApp) EasyPlexApp.appContext).settingsManager.getSettings().apiKey);
    }

    /** A movie's details, from the server. */
    public Observable<Media> fetchMedia(String id) {
        return getMovieDetails(id, ((EasyPlexApp) EasyPlexApp.appContext).settingsManager.getSettings().apiKey);
    }

    /** A movie's details, from the server, under the given API code. */
    public Observable<Media> getMovieDetails(String id, String code) {
        return apiService.getMediaDetail(id, code);
    }
}
