package com.zanime_newapp.util;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** Fetches a file over HTTP; the caller's listener hears when it is there. */
public final class FileDownloader {

    /** Told with the file once it has been fetched; it may unpack it (as a zip). */
    public interface DownloadListener {
        void onDownloadComplete(File file) throws ZipException;
    }

    private FileDownloader() {
    }

    /** Writes the body of the url into the file; an error status fails with an IOException. */
    public static void downloadFile(String url, File file) throws IOException {
        downloadFile(url, file, () -> false);
    }

    /** As above, but stops when stop says so between two reads; returns whether the whole body came. */
    public static boolean downloadFile(String url, File file, BooleanSupplier stop) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (stop.getAsBoolean()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }
}
