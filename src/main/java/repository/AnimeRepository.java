package repository;

import app.network.ApiService;
import app.network.RetrofitClient;
import androidx.lifecycle.LiveData;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.EasyPlexDatabase;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.dao.DownloadDao;
import com.zanime_newapp.data.local.dao.HistoryDao;
import com.zanime_newapp.data.local.dao.MediaDao;
import com.zanime_newapp.data.local.dao.ResumeDao;
import com.zanime_newapp.data.model.media.Resume;

import app.network.ApiService;
import app.network.RetrofitClient;
import app.session.SettingsManager;
import io.reactivex.Observable;

/**
 * The local rows of the episode, download and history screens: history, My List media, resume
 * points and downloads; and the backend service of the browse lists.
 */
public class AnimeRepository {
    public final HistoryDao historyDao;
    public final MediaDao mediaDao;
    public final ResumeDao resumeDao;
    public final DownloadDao downloadDao;
    /** The API, under the names the player's calls use: api and episodeService are the same service. */
    public final ApiService apiService = RetrofitClient.createService(ApiService.class);
    public final ApiService api = apiService;
    public final ApiService episodeService = apiService;
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final ApiService service = apiService;

    public AnimeRepository(EasyPlexDatabase database) {
        historyDao = database.historyDao();
        mediaDao = database.mediaDao();
        resumeDao = database.resumeDao();
        downloadDao = database.downloadDao();
    }

    public LiveData<Resume> getResume(int mediaId) {
        return resumeDao.getResume(mediaId);
    }

    /** Takes a watched title out of the local history; emits the number of rows removed. */
    public Observable<Integer> removeFromHistory(String mediaId) {
        return Observable.fromCallable(() -> historyDao.deleteByMedia(mediaId));
    }

    /** An anime's details, from the server. */
    public Observable<Media> getAnime(String id) {
        return apiService.getAnimeDetail(id, settingsManager.getSettings().apiKey);
    }

    /** A serie with its seasons, from the server. */
    public Observable<Media> fetchSeriesMedia(String id) {
        return apiService.getSeriesDetail(id, settingsManager.getSettings().apiKey);
    }
}
