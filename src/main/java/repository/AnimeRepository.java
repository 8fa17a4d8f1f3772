package repository;

import app.network.ApiService;
import app.network.RetrofitClient;
import androidx.lifecycle.LiveData;

import com.zanime_newapp.data.local.EasyPlexDatabase;
import com.zanime_newapp.data.local.dao.DownloadDao;
import com.zanime_newapp.data.local.dao.HistoryDao;
import com.zanime_newapp.data.local.dao.MediaDao;
import com.zanime_newapp.data.local.dao.ResumeDao;
import com.zanime_newapp.data.model.media.Resume;

/**
 * The local rows of the episode, download and history screens: history, My List media, resume
 * points and downloads.
 */
public class AnimeRepository {
    public final HistoryDao historyDao;
    public final MediaDao mediaDao;
    public final ResumeDao resumeDao;
    public final DownloadDao downloadDao;
    /** The backend, for the details screens' requests. */
    public final ApiService apiService = RetrofitClient.createService(ApiService.class);

    public AnimeRepository(EasyPlexDatabase database) {
        historyDao = database.historyDao();
        mediaDao = database.mediaDao();
        resumeDao = database.resumeDao();
        downloadDao = database.downloadDao();
    }

    public LiveData<Resume> getResume(int mediaId) {
        return resumeDao.getResume(mediaId);
    }
}
