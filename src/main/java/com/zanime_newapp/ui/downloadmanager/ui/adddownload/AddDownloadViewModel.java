package com.zanime_newapp.ui.downloadmanager.ui.adddownload;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.TaskDispatcher;
import data.DownloadRepository;
import state.StateHolder;

/**
 * The add-download dialog's view model, handed to its binding. Picking a folder sets folderUri;
 * its path and storage are then looked up off the main thread into state.
 */
public class AddDownloadViewModel extends ViewModel {
    public final StateHolder state = new StateHolder();
    public final DownloadRepository repository = new DownloadRepository();
    public final MutableLiveData<Uri> folderUri = new MutableLiveData<>();
    public final ExecutorService io = Executors.newSingleThreadExecutor();
    private final UriChangedCallback uriChangedCallback = new UriChangedCallback();

    public AddDownloadViewModel() {
        folderUri.observeForever(uriChangedCallback);
    }

    @Override
    protected void onCleared() {
        folderUri.removeObserver(uriChangedCallback);
        io.shutdown();
    }

    /** Looks up a newly picked folder (TaskDispatcher kind 20). */
    public class UriChangedCallback implements Observer<Uri> {
        public final AddDownloadViewModel this$0 = AddDownloadViewModel.this;

        @Override
        public void onChanged(Uri uri) {
            if (uri != null) {
                io.execute(new TaskDispatcher(this, uri));
            }
        }
    }
}
