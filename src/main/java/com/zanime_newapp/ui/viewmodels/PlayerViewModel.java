package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.model.MediaSource;
import app.model.MovieItem;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import java.util.List;
import timber.log.Timber;

public class PlayerViewModel extends ViewModel {
    public final MutableLiveData<List<MovieItem>> episodesLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> detailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ContentResult> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> suggestionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }
}
