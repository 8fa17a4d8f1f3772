package com.zanime_newapp.ui.downloadmanager.core.model.data.entity;

import java.util.UUID;

/** One download of the download manager: its id, its state and status phase, and the title it is of. */
public class DownloadInfo {
    public UUID id;
    /** The download's state; 198 is one that the notifications leave out. */
    public int state;
    /** 2 once its finished status has been handed to the status update. */
    public int phase;
    /** The id of the title downloaded, as the catalogue names it. */
    public String mediaId;
}
