package com.zanime_newapp.ui.downloadmanager.ui.adddownload;

import androidx.lifecycle.ViewModel;

/** The add-download dialog's view model, handed to its binding. */
public class AddDownloadViewModel extends ViewModel {
}
