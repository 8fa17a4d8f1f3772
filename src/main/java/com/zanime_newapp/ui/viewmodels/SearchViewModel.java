/*
 * Turns each query value into a paged search. switchMap builds a new LivePagedListBuilder from a
 * SearchResultsFactory holding the text, the repository service and the current filter. reload
 * invalidates the shown page source so the same factory loads again.
 */
package com.zanime_newapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;

import filemanager.ListenerDispatcher;
import search.SearchResultsFactory;

/** The search screen's results: the titles matching the query, again on reload(). */
public class SearchViewModel extends AndroidViewModel {
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(12).setEnablePlaceholders(false).build();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> items;
    /** The season filter's choices (GenresByID.getSeasons()), and the genre id chosen; 0 is all. */
    public final MutableLiveData<GenresByID> filters = new MutableLiveData<>();
    public int filter;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        EasyPlexApp app = (EasyPlexApp) application;
        // filter is copied by value when the query changes, so a new filter choice applies from
        // the next search, not on reload.
        items = Transformations.switchMap(query, q ->
                new LivePagedListBuilder<>(new SearchResultsFactory(q, app.animeRepository.service, new ListenerDispatcher(this), filter), config).build());
    }

    public void search(String text) {
        // Setting the same text again still builds a fresh list.
        query.setValue(text);
    }

    /** Asks the server again for the current query. */
    public void reload() {
        // Null before any list has been built, and then reload does nothing.
        PagedList<Media> current = items.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }
}
