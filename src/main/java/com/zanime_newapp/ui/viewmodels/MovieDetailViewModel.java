/*
 * Loads a movie's detail screen data. Each public method builds a call on a new ApiService.
 * request moves it to io and hands it to MovieSubscriptionHelper with a DetailLiveDataPoster that
 * writes the matching LiveData. Subscriptions go into compositeDisposable, which onCleared clears.
 * Every call passes id 0.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.data.model.report.Report;

import app.handlers.DetailLiveDataPoster;
import app.model.AnimeInfo;
import app.model.CreditsResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.ui.listeners2.MovieSubscriptionHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import timber.log.Timber;
import util.AppConstants;

public class MovieDetailViewModel extends ViewModel {
    /** The app's local library, from the database EasyPlexApp built. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> movieCastMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> movieRelatedsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(MovieDetailViewModel viewModel, Throwable error) {
        Timber.e(error);
        // postValue lets this run on whatever thread reports the error.
        viewModel.errorMessage.postValue(error.getMessage());
    }

    /** Each answer is posted to its LiveData by the poster kind of its type (DetailLiveDataPoster). */
    private void request(int id, Observable<?> call, MutableLiveData<?> liveData, int kind) {
        // Only subscribeOn is applied here; which thread delivers answers is left to
        // MovieSubscriptionHelper.
        MovieSubscriptionHelper.subscribe(this, id, call.subscribeOn(Schedulers.io()),
                new DetailLiveDataPoster(liveData, kind), compositeDisposable);
    }

    /**
     * Called once per public request method, so each request asks RetrofitClient for a service
     * anew.
     */
    private static ApiService api() {
        return RetrofitClient.createService(ApiService.class);
    }

    /**
     * The call is built while the arguments are evaluated, on the caller's thread, so anything
     * thrown there reaches the caller instead of handleError.
     */
    public void getMovieDetails(String id) {
        // Poster kinds follow the answer type: 1 media, 3 credits, 4 relateds, 5 resume, 7 report.
        request(0, api().getMediaDetail(id, AppConstants.TOKEN), movieDetailMutableLiveData, 1);
    }

    public void getMovieCast(int tmdbId, String tmdbKey) {
        // Passes the caller's tmdbKey where the other requests pass AppConstants.TOKEN.
        request(0, api().getMovieCredits(tmdbId, tmdbKey), movieCastMutableLiveData, 3);
    }

    public void getRelatedsMovies(int id) {
        request(0, api().getMediaRelateds(id, AppConstants.TOKEN), movieRelatedsMutableLiveData, 4);
    }

    public void getResumeById(String id) {
        request(0, api().getMovieResume(id, AppConstants.TOKEN), resumeMutableLiveData, 5);
    }

    public void sendReport(String title, String message) {
        // AppConstants.TOKEN is sent as the first argument; no movie id is passed.
        request(0, api().sendReport(AppConstants.TOKEN, title, message), reportMutableLiveData, 7);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
