package com.zanime_newapp.ui.downloadmanager.core;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import com.zanime_newapp.util.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Adds, runs and deletes the download manager's downloads; each one is a row of AppDatabase. */
public class DownloadEngine {
    public final AppDatabase db;
    public final ExecutorService io = Executors.newSingleThreadExecutor();

    public DownloadEngine(Context context) {
        db = AppDatabase.getInstance(context);
    }

    public LiveData<List<DownloadItem>> downloads() {
        return db.downloadDao().observeAll();
    }

    /** Stores the download and fetches its url into dirPath/fileName. */
    public void addDownload(DownloadInfo info) {
        io.execute(() -> {
            db.downloadDao().insert(info);
            run(info);
        });
    }

    private void run(DownloadInfo info) {
        info.state = DownloadInfo.STATUS_RUNNING;
        db.downloadDao().update(info);
        try {
            FileDownloader.downloadFile(info.url, new File(info.dirPath, info.fileName));
            info.state = DownloadInfo.STATUS_SUCCESS;
        } catch (IOException e) {
            info.state = DownloadInfo.STATUS_ERROR;
        }
        db.downloadDao().update(info);
    }

    /** Removes the downloads from the list and, with withFile, their files too. */
    public void deleteDownloads(boolean withFile, DownloadInfo... infos) {
        io.execute(() -> {
            for (DownloadInfo info : infos) {
                db.downloadDao().delete(info);
                if (withFile) {
                    new File(info.dirPath, info.fileName).delete();
                }
            }
        });
    }
}
