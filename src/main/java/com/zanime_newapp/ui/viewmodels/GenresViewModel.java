package com.zanime_newapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.model.genres.GenresByID;

import app.handlers.GenresPagedListFunction;
import repository.AnimeRepository;

/**
 * The browse tabs' genres (or networks) and the paged titles of the chosen one: the screen puts
 * the list it loads into genres and the chosen id into genreId.
 */
public class GenresViewModel extends AndroidViewModel {
    public final AnimeRepository repository;
    public final PagedList.Config primaryConfig = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();
    public final PagedList.Config config = primaryConfig;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    public GenresViewModel(@NonNull Application application) {
        super(application);
        repository = ((EasyPlexApp) application).animeRepository;
    }

    /** The titles of genreId, page by page: kind 0 movies, 1 series, 2 animes, other a network's series. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<PagedList> pages(int kind) {
        return Transformations.switchMap((LiveData) genreId, (Function) new GenresPagedListFunction(this, kind));
    }
}
