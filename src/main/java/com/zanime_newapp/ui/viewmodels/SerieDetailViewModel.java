package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.zanime_newapp.EasyPlexApp;
import repository.MediaRepository;
import timber.log.Timber;

public class SerieDetailViewModel extends ViewModel {
    /** The app's local library, from the database EasyPlexApp built. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(SerieDetailViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
