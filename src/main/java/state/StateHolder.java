package state;

import androidx.databinding.BaseObservable;

import data.FileSystem;

/** The add-download dialog's state: the folder picked for the download and its storage. */
public class StateHolder extends BaseObservable {
    public String path;
    public FileSystem.Info info;
}
