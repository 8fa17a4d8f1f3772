package com.zanime_newapp.ui.downloadmanager.ui.main;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** One row of the download list. */
public class DownloadItem extends InfoAndPieces {
}
