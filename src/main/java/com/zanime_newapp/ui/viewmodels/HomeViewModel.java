/*
 * Fetches the home screen's sections side by side. load fires one request per section. request
 * wraps each in an observer that posts the answer to that section's LiveData and sends failures
 * through HomeErrorHandler to handleError. Every observer is kept in compositeDisposable, so
 * onCleared stops answers still pending. Calling load again starts all seventeen requests anew,
 * and later answers overwrite earlier ones.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.handlers.HomeErrorHandler;
import app.handlers.LiveDataPoster;
import app.model.AnimeInfo;
import com.zanime_newapp.data.model.genres.GenresByID;
import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import util.AppConstants;

public class HomeViewModel extends ViewModel {
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /** The home screen's sections, each the list of one content request. */
    public final MutableLiveData<AnimeInfo> latest = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> popular = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> pinned = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> choosed = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> recommended = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> trending = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> popularSeries = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> recentAnimes = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> featured = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> top = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> thisWeek = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> recentSeries = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> serieEpisodes = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> animeEpisodes = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> latestStreaming = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> upcoming = new MutableLiveData<>();
    /**
     * Holds a GenresByID rather than an AnimeInfo, which is why load gives its request its own
     * poster kind.
     */
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Requests every section; each answer is posted to its LiveData, each error to handleError. */
    public void load() {
        // The lambdas below can capture only an effectively final local, so the token is read once
        // here and shared by all seventeen calls.
        String code = AppConstants.TOKEN;
        request(api -> api.getLatestContent(code), latest);
        request(api -> api.getPopularContent(code), popular);
        request(api -> api.getPinnedContent(code), pinned);
        request(api -> api.getChoosedContent(code), choosed);
        request(api -> api.getRecommendedContent(code), recommended);
        request(api -> api.getTrendingContent(code), trending);
        request(api -> api.getPopularSeries(code), popularSeries);
        request(api -> api.getRecentAnimes(code), recentAnimes);
        request(api -> api.getFeaturedContent(code), featured);
        request(api -> api.getTopContent(code), top);
        request(api -> api.getThisWeekContent(code), thisWeek);
        request(api -> api.getRecentSeriesContent(code), recentSeries);
        request(api -> api.getNewSeriesEpisodes(code), serieEpisodes);
        request(api -> api.getNewAnimeEpisodes(code), animeEpisodes);
        request(api -> api.getLatestLiveTv(code), latestStreaming);
        request(api -> api.getLatestUpcoming(code), upcoming);
        request(api -> api.getNetworksList(code), networks, 5);
    }

    /** The client is made when the request runs, so a missing backend setting reaches handleError. */
    private void request(Function<ApiService, Observable<AnimeInfo>> call, MutableLiveData<AnimeInfo> section) {
        // Every AnimeInfo section uses poster kind 1.
        request(call, section, 1);
    }

    /** kind: the LiveDataPoster kind that posts the answer's type (1 a list, 5 networks). */
    private <T> void request(Function<ApiService, Observable<T>> call, MutableLiveData<T> section, int kind) {
        // handleError receives only the view model and the error, so the screen learns the message
        // but not which section failed.
        LambdaObserver<T> observer = new LambdaObserver<>(new LiveDataPoster(section, kind),
                new HomeErrorHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // defer delays apply until subscription, and subscribeOn moves that onto an io thread.
        // Building the client and the call both happen there, and anything they throw becomes
        // onError. observeOn then delivers answers on the main thread.
        Observable.defer(() -> call.apply(RetrofitClient.createService(ApiService.class))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(observer);
        // Added after subscribing, since the observer is itself the Disposable; onCleared's clear
        // then cancels it.
        compositeDisposable.add(observer);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(HomeViewModel viewModel, Throwable error) {
        Timber.e(error);
        // postValue accepts any thread. When several posts land before the main thread runs, only
        // the last is delivered, so if three sections fail together the screen may see one
        // message.
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
