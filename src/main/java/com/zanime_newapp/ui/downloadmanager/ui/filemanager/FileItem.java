package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/** The file manager's view model: made by FileManagerViewModelFactory, the selected file of its binding. */
public class FileItem extends ViewModel {
    public final FileManagerConfig config;

    public FileItem(Context context, FileManagerConfig config, String path) {
        this.config = config;
    }
}
