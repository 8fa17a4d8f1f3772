package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.AccessCodeResponse;
import timber.log.Timber;

public class LoginViewModel extends ViewModel {
    public final MutableLiveData<AccessCodeResponse> favoriteLiveData = new MutableLiveData<>();
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(LoginViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
