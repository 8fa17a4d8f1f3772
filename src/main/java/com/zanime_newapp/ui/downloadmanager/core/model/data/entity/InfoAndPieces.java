package com.zanime_newapp.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;

/** A download as the download list and the notification scheduler get it. */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;
}
