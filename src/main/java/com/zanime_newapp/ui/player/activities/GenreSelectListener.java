/*
 * Picking a genre in the genres panel's spinner fetches that genre's titles and shows them in a
 * horizontal list on the player's recycler. The endpoint depends on the media type the player's
 * controller reports. The request runs on the IO scheduler and delivers on the main thread. It is
 * added to the view model's disposables, and errors go to the view model's handler.
 */
package com.zanime_newapp.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.viewmodels.PlayerViewModel;

import app.model.MediaResponse;
import app.network.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import player.control.PlayerController;
import relateds.RelatedAdapter;

/** The genres panel's spinner: the titles of the picked genre, of the kind now playing, fill the panel's list. */
public class GenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;

    public GenreSelectListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        ApiService api = player.playerViewModel.repository.apiService;
        String code = player.settingsManager.getSettings().apiKey;
        String type = ((PlayerController) player.getPlayerController()).getMediaType();
        // Type "1" picks series and "anime" picks anime. Any other type, including the empty
        // string playMedia stores when a request has none, falls back to movies.
        Observable<MediaResponse> request = "1".equals(type) ? api.getSeriesGenreShowPlayer(genre.getId(), code, 1)
                : "anime".equals(type) ? api.getAnimeGenreShowPlayer(genre.getId(), code, 1)
                : api.observeMoviesGenreShow(genre.getId(), code, 1);
        player.playerViewModel.compositeDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Each pick builds a fresh adapter, so the previous genre's titles are
                    // replaced, not appended.
                    RelatedAdapter adapter = new RelatedAdapter();
                    adapter.items = response.getMediaList();
                    player.binding.recycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
                    player.binding.recycler.setAdapter(adapter);
                }, error -> PlayerViewModel.handleError(player.playerViewModel, error)));
    }

    /**
     * Clearing the selection leaves the current list showing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
