package scheduler;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.functions.Action;

/** Stores a download whose finished status has been handed on (its phase). */
public class StatusUpdate implements Action {
    public final DownloadScheduler scheduler;
    public final DownloadInfo info;

    public StatusUpdate(DownloadScheduler scheduler, DownloadInfo info) {
        this.scheduler = scheduler;
        this.info = info;
    }

    @Override
    public void run() {
        scheduler.db.downloadDao().update(info);
    }
}
