/*
 * Holds the state of a live-TV category screen: categories for the category list, and genreId for
 * the chosen category. pages maps genreId through a switchMap, so each new genreId yields a fresh
 * PagedList built by StreamingGenresPagedListFunction with config. Setting genreId is what
 * switches the shown list.
 */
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

import app.handlers.StreamingGenresPagedListFunction;
import repository.AnimeRepository;

/** The live-TV categories and the paged channels of the chosen one (genreId). */
public class StreamingGenresViewModel extends AndroidViewModel {
    public final AnimeRepository repository;
    /**
     * Loads 12 items per page and fetches the next page when 12 items remain. With placeholders
     * off, the list only grows as pages arrive.
     */
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();
    public final MutableLiveData<GenresByID> categories = new MutableLiveData<>();
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    public StreamingGenresViewModel(@NonNull Application application) {
        super(application);
        // The Application must be EasyPlexApp; any other class fails this cast when the view model
        // is created.
        repository = ((EasyPlexApp) application).animeRepository;
    }

    /** Kind 0: the channels of the category genreId; other kinds: all titles of the kind genreId names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<PagedList> pages(int kind) {
        // switchMap drops the previous genre's list each time genreId changes. The raw casts let
        // the function, whose declared types differ, stand in as the mapping.
        return Transformations.switchMap((LiveData) genreId, (Function) new StreamingGenresPagedListFunction(this, kind));
    }
}
