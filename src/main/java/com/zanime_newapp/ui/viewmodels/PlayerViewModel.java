/*
 * Backs the player screen, whose LiveData fields it observes. loadMedia fetches one title through
 * AnimeRepository's api service into mediaLiveData and sends any failure to handleError. The
 * request's subscription is kept in compositeDisposable so onCleared can cancel it.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.model.MediaSource;
import app.model.MovieItem;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.EasyPlexApp;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import repository.AnimeRepository;
import repository.MediaRepository;
import timber.log.Timber;

public class PlayerViewModel extends ViewModel {
    public final MutableLiveData<List<MovieItem>> episodesLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> detailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ContentResult> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> suggestionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public final MediaRepository mediaRepository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable error) {
        Timber.e(error);
        // postValue, unlike setValue, may be called off the main thread, so this works from any
        // error path.
        viewModel.errorMessage.postValue(error.getMessage());
    }

    /** Loads a movie's details into mediaLiveData. */
    public void loadMedia(String id, String code) {
        // observeOn(mainThread) is required because setValue throws when called off the main
        // thread. Two overlapping calls can finish in either order, and the last to finish wins.
        compositeDisposable.add(repository.apiService.getMediaDetail(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaLiveData::setValue, error -> handleError(this, error)));
    }

    @Override
    protected void onCleared() {
        // Disposing stops a pending answer from being set after the screen is gone.
        compositeDisposable.clear();
    }
}
