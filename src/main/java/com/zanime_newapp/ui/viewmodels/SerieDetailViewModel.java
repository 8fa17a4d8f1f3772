/*
 * Loads the series detail screen. Each public method hands its api call, its target LiveData and a
 * kind number to subscribe. subscribe moves the call to io, delivers on the main thread through a
 * LiveDataPoster, and routes failures to a SerieDetailErrorHandler built with the same kind. Every
 * observer joins compositeDisposable, which onCleared clears.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.report.Report;

import app.handlers.LiveDataPoster;
import app.handlers.SerieDetailErrorHandler;
import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import timber.log.Timber;

public class SerieDetailViewModel extends ViewModel {
    /** The app's local library, from the database EasyPlexApp built. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Media> serieLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> relatedsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> seasonLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccessCodeResponse> favoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The serie's details: GET series/show/{tmdb}/{code}. */
    public void getSerie(String tmdb, String code) {
        // Kinds used: 0 series, 1 relateds, 2 season, 4 report, 25 favourites.
        subscribe(repository.apiService.getSeriesDetail(tmdb, code), serieLiveData, 0);
    }

    /** Titles related to the serie: GET series/relateds/{id}/{code}. */
    public void getRelateds(int id, String code) {
        subscribe(repository.apiService.getSeriesRelateds(id, code), relatedsLiveData, 1);
    }

    /** The episodes of one season: GET series/season/{seasons_id}/{code}. */
    public void getSeason(String seasonsId, String code) {
        subscribe(repository.apiService.getSeriesSeason(seasonsId, code), seasonLiveData, 2);
    }

    /** Whether the signed-in user has the serie in the online favourites (status 1). */
    public void isFavorite(String id) {
        // The check, add and remove calls all share kind 25 and favoriteLiveData, so the screen
        // sees whichever answer finished last, whichever call sent it.
        subscribe(repository.apiService.isSerieFavorite(id), favoriteLiveData, 25);
    }

    public void addFavorite(String id) {
        subscribe(repository.apiService.addSerieToFavorite(id), favoriteLiveData, 25);
    }

    public void removeFavorite(String id) {
        subscribe(repository.apiService.removeSerieFromFavorite(id), favoriteLiveData, 25);
    }

    public void sendReport(String code, String title, String message) {
        subscribe(repository.apiService.sendReport(code, title, message), reportLiveData, 4);
    }

    private void subscribe(Observable<?> request, MutableLiveData<?> liveData, int kind) {
        // The same kind goes to the poster and the error handler, so both halves of one request
        // carry the same number.
        LambdaObserver<Object> observer = new LambdaObserver<>(new LiveDataPoster(liveData, kind),
                new SerieDetailErrorHandler(this, kind), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // subscribeOn puts the network work on io, and observeOn brings the answer back to the
        // main thread before the poster runs.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // The LambdaObserver is itself the Disposable, so adding it here lets onCleared cancel the
        // request.
        compositeDisposable.add(observer);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(SerieDetailViewModel viewModel, Throwable error) {
        Timber.e(error);
        // postValue works from any thread; posts arriving close together may collapse into the
        // last one.
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
