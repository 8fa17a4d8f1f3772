package repository;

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
    public final ApiService apiService = lazyService();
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

    /** A serie with its seasons, from the server. */
    public Observable<Media> fetchSeriesMedia(String id) {
        return apiService.getSeriesDetail(id, settingsManager.getSettings().apiKey);
    }

    /**
     * The API service, made on its first call: the server's address is read then, not when the
     * repository is built with the app.
     */
    public static ApiService lazyService() {
        return (ApiService) java.lang.reflect.Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(RetrofitClient.createService(ApiService.class), args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
