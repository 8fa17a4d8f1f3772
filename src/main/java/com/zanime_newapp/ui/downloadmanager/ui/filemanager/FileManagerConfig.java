package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

/** What the file manager is opened for. */
public class FileManagerConfig {
}
