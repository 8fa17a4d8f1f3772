package com.zanime_newapp.ui.downloadmanager.core.model.data.entity;

/** A download as the download list and the notification scheduler get it. */
public class InfoAndPieces {
    public DownloadInfo info;
}
