package com.zanime_newapp.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager: its id, where it comes from and goes to, its state and
 * status phase, and the title it is of.
 */
@Entity
public class DownloadInfo {
    /** state: waiting to start. */
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    /** state: its details are still being fetched; the notifications leave it out. */
    public static final int STATUS_FETCH_METADATA = 198;
    public static final int STATUS_SUCCESS = 200;
    /** state: this and above are errors. */
    public static final int STATUS_ERROR = 400;

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    public String url;
    public String dirPath;
    public String fileName;
    public int state = STATUS_PENDING;
    /** 2 once its finished status has been handed to the status update. */
    public int phase;
    /** The id of the title downloaded, as the catalogue names it. */
    public String mediaId;
}
