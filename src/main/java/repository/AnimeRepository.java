package repository;

import androidx.lifecycle.LiveData;

import com.zanime_newapp.data.local.EasyPlexDatabase;
import com.zanime_newapp.data.local.dao.DownloadDao;
import com.zanime_newapp.data.local.dao.HistoryDao;
import com.zanime_newapp.data.local.dao.MediaDao;
import com.zanime_newapp.data.local.dao.ResumeDao;
import com.zanime_newapp.data.model.media.Resume;

import app.network.ApiService;
import app.network.RetrofitClient;
import util.AppConstants;

/**
 * The local rows of the episode, download and history screens: history, My List media, resume
 * points and downloads; and the backend service of the browse lists.
 */
public class AnimeRepository {
    public final HistoryDao historyDao;
    public final MediaDao mediaDao;
    public final ResumeDao resumeDao;
    public final DownloadDao downloadDao;
    /** The backend's routes for the browse lists; none while no backend is set. */
    public final ApiService service;

    public AnimeRepository(EasyPlexDatabase database) {
        historyDao = database.historyDao();
        mediaDao = database.mediaDao();
        resumeDao = database.resumeDao();
        downloadDao = database.downloadDao();
        service = AppConstants.BASE_URL == null ? null : RetrofitClient.createService(ApiService.class);
    }

    public LiveData<Resume> getResume(int mediaId) {
        return resumeDao.getResume(mediaId);
    }
}
