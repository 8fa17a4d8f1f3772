package com.zanime_newapp.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Downloads a subtitle archive to the given path off the main thread; its listener hears on the
 * main thread once the file is there (ActionClickListener 4, DispatchCallback 27 unzips it).
 */
public final class SubtitleDownloader {
    private final String path;
    private final FileDownloader.DownloadListener listener;

    public SubtitleDownloader(String path, FileDownloader.DownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void execute(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            try {
                FileDownloader.downloadFile(url, file);
            } catch (IOException e) {
                Timber.w(e, "subtitle not downloaded");
                return;
            }
            main.post(() -> {
                try {
                    listener.onDownloadComplete(file);
                } catch (IOException e) {
                    Timber.w(e, "subtitle archive not read");
                }
            });
        }).start();
    }
}
