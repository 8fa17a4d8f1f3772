package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import filemanager.FileManagerNode;

/** The file manager's view model: made by FileManagerViewModelFactory, the selected file of its binding. */
public class FileItem extends ViewModel {
    public final FileManagerConfig config;
    /** The folder shown: the given path, else the app's own files folder. */
    public final File folder;

    public FileItem(Context context, FileManagerConfig config, String path) {
        this.config = config;
        this.folder = path != null ? new File(path) : context.getExternalFilesDir(null);
    }

    /**
     * The folder's entries by name. Folders can always be picked; files only when the manager is
     * opened to choose a file.
     */
    public List<FileManagerNode> listNodes() {
        List<FileManagerNode> nodes = new ArrayList<>();
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                boolean directory = file.isDirectory();
                nodes.add(new FileManagerNode(file.getName(), directory ? 0 : 1,
                        directory || config.showMode == FileManagerConfig.FILE_CHOOSER_MODE));
            }
        }
        Collections.sort(nodes);
        return nodes;
    }
}
