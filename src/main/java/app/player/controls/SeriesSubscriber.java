/*
 * Routes the more-content titles into the player. onSubscribe ties the request to the player view
 * model's disposables, onNext stores each AnimeInfo in suggestionsLiveData and then displays it,
 * and onError hands the failure to PlayerViewModel.handleError.
 */
package app.player.controls;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.model.AnimeInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The more-content panel's titles: they go to the player's suggestions. */
public class SeriesSubscriber implements Observer<AnimeInfo> {
    public final EasyPlexMainPlayer player;

    public SeriesSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        player.playerViewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(AnimeInfo animeInfo) {
        // setValue only works on the main thread, so this observer has to be subscribed with
        // main-thread delivery.
        player.playerViewModel.suggestionsLiveData.setValue(animeInfo);
        player.showContent(animeInfo);
    }

    @Override
    public void onError(Throwable e) {
        com.zanime_newapp.ui.viewmodels.PlayerViewModel.handleError(player.playerViewModel, e);
    }

    @Override
    public void onComplete() {
    }
}
