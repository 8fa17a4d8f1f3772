package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zanime_newapp.data.model.upcoming.Upcoming;

import app.handlers.MultiLiveDataPoster;
import app.handlers.UpcomingErrorHandler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import timber.log.Timber;
import util.AppConstants;

public class UpcomingViewModel extends ViewModel {
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** The upcoming title the screen shows. */
    public final MutableLiveData<Upcoming> upcoming = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Asks the server for the upcoming title with this id. */
    public void load(AnimeRepository repository, int id) {
        disposables.add(repository.service.getUpcomingShow(id, AppConstants.TOKEN).subscribeOn(Schedulers.io())
                .subscribe(new MultiLiveDataPoster(upcoming, 12), new UpcomingErrorHandler(this, 0)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(UpcomingViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
