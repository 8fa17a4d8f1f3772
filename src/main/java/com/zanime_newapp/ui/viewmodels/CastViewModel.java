/*
 * Loads one cast member. load starts a single detail request whose answer lands in castData. It
 * also builds a paged filmography list, and each time Paging needs a data source it gets a fresh
 * ShowPagesSource.
 */
package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;

import datasource.ShowPagesSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import timber.log.Timber;
import util.AppConstants;

/** A cast member's details and filmography (cast/detail and filmographie/detail routes). */
public class CastViewModel extends ViewModel {
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(12).setEnablePlaceholders(false).build();
    public final MutableLiveData<Cast> castData = new MutableLiveData<>();
    /**
     * Null until load runs and replaced by each load call, so observers must attach after load.
     */
    public LiveData<PagedList<Media>> filmography;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void load(AnimeRepository repository, String id) {
        // No observeOn is applied, so the answer arrives on an io thread and needs postValue. A
        // failure is only logged, and castData stays unset.
        disposables.add(repository.service.getCastDetail(id, AppConstants.TOKEN).subscribeOn(Schedulers.io())
                .subscribe(castData::postValue, Timber::e));
        filmography = new LivePagedListBuilder<>(new androidx.paging.DataSource.Factory<Integer, Media>() {
            @Override
            public androidx.paging.DataSource<Integer, Media> create() {
                // Paging calls create() again after an invalidation, since a used source cannot be
                // reused.
                return new ShowPagesSource(id, repository.service::getFilmographyDetail);
            }
        }, config).build();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
