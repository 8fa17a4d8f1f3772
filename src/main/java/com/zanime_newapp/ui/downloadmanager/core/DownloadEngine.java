package com.zanime_newapp.ui.downloadmanager.core;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.lifecycle.LiveData;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.downloadmanager.service.DownloadService;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import com.zanime_newapp.util.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adds, runs, pauses, resumes and deletes the download manager's downloads; each one is a row of
 * AppDatabase. Adding one starts DownloadService, which keeps their notifications.
 */
public class DownloadEngine {
    private static DownloadEngine instance;

    public final Context context;
    public final AppDatabase db;
    public final ExecutorService io = Executors.newSingleThreadExecutor();
    private final ExecutorService transfers = Executors.newCachedThreadPool();
    private final Set<UUID> pausing = ConcurrentHashMap.newKeySet();

    public DownloadEngine(Context context) {
        this.context = context.getApplicationContext();
        db = AppDatabase.getInstance(context);
    }

    /** The app's engine, shared by the download list and the title screens' downloads. */
    public static synchronized DownloadEngine getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadEngine(context);
        }
        return instance;
    }

    /** The folder the titles' downloads are saved in. */
    public static File defaultDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir;
    }

    public LiveData<List<DownloadItem>> downloads() {
        return db.downloadDao().observeAll();
    }

    /** Stores the download and fetches its url into dirPath/fileName. */
    public void addDownload(DownloadInfo info) {
        context.startService(new Intent(context, DownloadService.class));
        io.execute(() -> {
            db.downloadDao().insert(info);
            transfers.execute(() -> run(info));
        });
    }

    private void run(DownloadInfo info) {
        if (pausing.remove(info.id)) {
            info.state = DownloadInfo.STATUS_PAUSED;
            db.downloadDao().update(info);
            return;
        }
        info.state = DownloadInfo.STATUS_RUNNING;
        db.downloadDao().update(info);
        try {
            boolean done = FileDownloader.downloadFile(info.url, new File(info.dirPath, info.fileName),
                    () -> pausing.remove(info.id));
            info.state = done ? DownloadInfo.STATUS_SUCCESS : DownloadInfo.STATUS_PAUSED;
        } catch (IOException e) {
            info.state = DownloadInfo.STATUS_ERROR;
        }
        db.downloadDao().update(info);
    }

    /** Stops a waiting or running download; it stays in the list as paused. */
    public void pauseDownload(DownloadInfo info) {
        if (info.state == DownloadInfo.STATUS_PENDING || info.state == DownloadInfo.STATUS_RUNNING) {
            pausing.add(info.id);
        }
    }

    /** Fetches a paused or failed download again. */
    public void resumeDownload(DownloadInfo info) {
        pausing.remove(info.id);
        if (info.state == DownloadInfo.STATUS_PAUSED || info.state >= DownloadInfo.STATUS_ERROR) {
            context.startService(new Intent(context, DownloadService.class));
            transfers.execute(() -> run(info));
        }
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
