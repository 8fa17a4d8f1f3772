package com.zanime_newapp.ui.viewmodels;

import com.zanime_newapp.EasyPlexApp;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;

/**
 * The home screen's rows (HomeViewModel) with its watch history: the continue-watching row can be
 * cleared (ClickDispatcher 5).
 */
public class MoviesListViewModel extends HomeViewModel {
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public final CompositeDisposable disposables = compositeDisposable;

    /** Deletes every history entry, off the main thread. */
    public void clearHistory() {
        disposables.add(Completable.fromAction(repository.historyDao::deleteAll).subscribeOn(Schedulers.io()).subscribe());
    }
}
