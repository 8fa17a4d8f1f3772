/*
 * Handles clicks on a featured item with one of eight behaviours chosen by kind: toggling the item
 * in the watchlist as an anime (0) or a serie (2), fetching the anime, serie or media record and
 * passing it to an observer (1, 3, 5, 6 and the default), or opening the item's link (4). Network
 * calls run on the io scheduler and deliver on the main thread; the handler's controller, outer
 * and binding supply the repositories, settings, context and button each branch uses.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.model.featureds.Featured;

import java.util.Objects;

import app.callbacks.MediaPlaybackController.PlaybackHandler;
import logging.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public final class FeaturedActionListener implements View.OnClickListener {
    /**
     * Not checked; any value other than 0 to 6 runs the default branch.
     */
    public final int kind;

    public final PlaybackHandler holder;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlaybackHandler ctrl = holder;
                Featured item = featured;
                // Server favorites are used only when the online-favorite setting is 1 and a token
                // is present; getUserAuth() is consulted only after the setting matches, since &&
                // stops early. Otherwise the local repository decides.
                if (ctrl.outer.settingsManager.getSettings().getFavoriteOnline() ==
                        1 && ctrl.outer.authManager.getUserAuth().getAccessToken() != null) {
                    if (ctrl.outer.isWatchlisted) {
                        ctrl.controller.watchlistRepository.apiService.removeAnimeFromFavorite(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeUnfavoriteObserver(ctrl));
                        // The icon switches right away, before the request completes, without
                        // waiting for its result here.
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger2.debug("Added To Watchlist");
                        ctrl.controller.watchlistRepository.apiService.addAnimeToFavorite(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeFavoriteObserver(ctrl));
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Builds the entity from the featured id, used for both id fields, plus title
                    // and poster; an id of 42 yields Animes("42", "42", title, posterPath).
                    ctrl.controller.animes = new Animes(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getTitle(), item.getPosterPath());
                    // The id goes through String and back to int, so a value that does not parse
                    // as an int throws NumberFormatException here.
                    if (ctrl.outer.mediaRepository.isAnimeInWatchlist(Integer.parseInt(String.valueOf(item.getId())))) {
                        Logger2.debug("Removed From Watchlist");
                        // The local write runs on the io scheduler inside a CompletableFromAction
                        // and its subscription is kept in compositeDisposable; the removal branch
                        // passes code 3 to CacheWriteTask, the add branch code 4.
                        ctrl.outer.compositeDisposable.add(new CompletableFromAction(new CacheWriteTask(ctrl, 3)).subscribeOn(Schedulers.io()).subscribe());
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        // Unlike the online path, the local path confirms with a toast.
                        Toast.makeText(ctrl.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Logger2.debug("Added To Watchlist");
                        ctrl.outer.compositeDisposable.add(new CompletableFromAction(new CacheWriteTask(ctrl, 4)).subscribeOn(Schedulers.io()).subscribe());
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(ctrl.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                ctrl = holder;
                item = featured;
                ctrl.controller.animeRepository.getAnime(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver2(ctrl));
                return;
            case 2:
                ctrl = holder;
                item = featured;
                if (ctrl.outer.settingsManager.getSettings().getFavoriteOnline() ==
                        1 && ctrl.outer.authManager.getUserAuth().getAccessToken() != null) {
                    if (ctrl.outer.isWatchlisted) {
                        ctrl.controller.watchlistRepository.apiService.removeSerieFromFavorite(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemovedObserver(ctrl));
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger2.debug("Added To Watchlist");
                        ctrl.controller.watchlistRepository.apiService.addSerieToFavorite(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeFavoriteObserver(ctrl));
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The Series entity is stored on outer, while kind 0 stores its Animes on
                    // controller.
                    ctrl.outer.series = new Series(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getTitle(), item.getPosterPath());
                    if (ctrl.outer.mediaRepository.isSerieInWatchlist(Integer.parseInt(String.valueOf(item.getId())))) {
                        Logger2.debug("Removed From Watchlist");
                        // Serie writes pass code 1 on removal and code 2 on adding.
                        ctrl.outer.compositeDisposable.add(new CompletableFromAction(new CacheWriteTask(ctrl, 1)).subscribeOn(Schedulers.io()).subscribe());
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(ctrl.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Logger2.debug("Added To Watchlist");
                        ctrl.outer.compositeDisposable.add(new CompletableFromAction(new CacheWriteTask(ctrl, 2)).subscribeOn(Schedulers.io()).subscribe());
                        ctrl.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(ctrl.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 3:
                ctrl = holder;
                item = featured;
                // Fetches the serie record through outer.mediaRepository and hands it to
                // TrailerClickObserver.
                ctrl.outer.mediaRepository.getSerie(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerClickObserver(ctrl));
                return;
            case 4:
                ctrl = holder;
                item = featured;
                // Fails fast with NullPointerException if the handler is null.
                Objects.requireNonNull(ctrl);
                // A missing or empty link opens a fixed profile page instead.
                if (item.getLink() == null || item.getLink().isEmpty()) {
                    ctrl.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile")));
                } else {
                    ctrl.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getLink())));
                }
                return;
            case 5:
                ctrl = holder;
                item = featured;
                // Kind 5 asks for stream details, and kind 6 and the default ask for media
                // details, all with the API key from settings; only the observer differs between 6
                // and the default.
                ctrl.controller.mediaRepository.apiService.getStreamDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaPlaybackObserver(ctrl));
                return;
            case 6:
                ctrl = holder;
                item = featured;
                ctrl.controller.mediaRepository.apiService.getMediaDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaDetailsObserver(ctrl));
                return;
            default:
                ctrl = holder;
                item = featured;
                ctrl.controller.mediaRepository.apiService.getMediaDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaAdObserver(ctrl));
                return;
        }
    }

    public FeaturedActionListener(
            final PlaybackHandler handler, final Featured featured, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                holder = handler;
                this.featured = featured;
                return;
        }
    }
}
