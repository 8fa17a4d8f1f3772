/*
 * Fetches a live stream's details and its related titles, and sends user reports, posting each
 * answer to its own LiveData for the screen to observe. Each public method builds a fresh
 * ApiService and passes its call, target LiveData and poster kind to request. request runs the
 * call on an IO thread and keeps the subscription in compositeDisposable. Failures go to
 * StreamingDetailErrorHandler. onCleared cancels whatever is still running, so nothing is posted
 * after the screen is gone.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.report.Report;

import app.handlers.DetailLiveDataPoster;
import app.handlers.StreamingDetailErrorHandler;
import app.model.AnimeInfo;
import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import timber.log.Timber;
import util.AppConstants;

public class StreamingDetailViewModel extends ViewModel {
    /** The app's local library, from the database EasyPlexApp built. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Filled by getStreamingDetails through poster kind 1.
     */
    public final MutableLiveData<Media> streamDetailMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by getRelatedsStreamings through poster kind 4.
     */
    public final MutableLiveData<AnimeInfo> streamRelatedsMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by sendReport through poster kind 7 with the server's answer to the report.
     */
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    /**
     * Holds every request's subscription until onCleared clears them.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }

    /** Each answer is posted to its LiveData by the poster kind of its type (DetailLiveDataPoster). */
    private void request(Observable<?> call, MutableLiveData<?> liveData, int kind) {
        // subscribeOn moves the network call off the main thread. Keeping the subscription lets
        // onCleared cancel a request that has not yet answered.
        compositeDisposable.add(call.subscribeOn(Schedulers.io())
                .subscribe(new DetailLiveDataPoster(liveData, kind), new StreamingDetailErrorHandler(this, 0)));
    }

    /**
     * Asks RetrofitClient for the service anew on each request, instead of keeping one in a field.
     */
    private static ApiService api() {
        return RetrofitClient.createService(ApiService.class);
    }

    public void getStreamingDetails(String id) {
        request(api().getStreamDetail(id, AppConstants.TOKEN), streamDetailMutableLiveData, 1);
    }

    public void getRelatedsStreamings(int id) {
        request(api().getStreamingRelateds(id, AppConstants.TOKEN), streamRelatedsMutableLiveData, 4);
    }

    public void sendReport(String title, String message) {
        request(api().sendReport(AppConstants.TOKEN, title, message), reportMutableLiveData, 7);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending request, so no poster or error handler runs for a cleared view
        // model.
        compositeDisposable.clear();
    }
}
