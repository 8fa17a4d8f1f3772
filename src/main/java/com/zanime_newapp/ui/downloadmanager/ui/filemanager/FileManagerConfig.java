package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the file manager is opened for. */
public class FileManagerConfig implements Serializable {
    /** showMode: pick a file to open. */
    public static final int FILE_CHOOSER_MODE = 0;
    /** showMode: pick a folder. */
    public static final int DIR_CHOOSER_MODE = 1;
    /** showMode: create a file under a name. */
    public static final int SAVE_FILE_MODE = 2;

    public String mimeType;
    public int showMode;

    public FileManagerConfig(String mimeType, int showMode) {
        this.mimeType = mimeType;
        this.showMode = showMode;
    }
}
