package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.zanime_newapp.EasyPlexApp;
import repository.MediaRepository;
import app.model.AnimeInfo;
import app.model.CreditsResponse;
import app.handlers.AnimeErrorHandler;
import app.handlers.LiveDataPoster;
import app.session.SettingsManager;
import app.session.TokenManager;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.report.Report;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class AnimeViewModel extends ViewModel {
    /** The app's local library, from the database EasyPlexApp built. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> animeInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> creditsLiveData = new MutableLiveData<>();
    /** The answer to the last report sent from the screen. */
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /** The anime's details: GET animes/show/{id}/{code}. */
    public void getAnimeDetail(String id, String code) {
        LambdaObserver<Object> observer = new LambdaObserver<>(new LiveDataPoster(mediaLiveData, 0),
                new AnimeErrorHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.apiService.getAnimeDetail(id, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** Reports a problem with the anime: POST report/{code} with its title and the message. */
    public void sendReport(String code, String title, String message) {
        LambdaObserver<Object> observer = new LambdaObserver<>(new LiveDataPoster(reportLiveData, 4),
                new AnimeErrorHandler(this, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.apiService.sendReport(code, title, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(AnimeViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
