package app.player.controls;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.model.AccessCodeResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The answer of the licence check. Any answer but "match", or a refusal, takes the player's access value away,
 * so that the player closes on its next tick.
 */
public class InfoSubscriber implements Observer<AccessCodeResponse> {
    public final EasyPlexMainPlayer player;

    public InfoSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        player.playerViewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(AccessCodeResponse response) {
        if (!"match".equals(response.getResult())) {
            player.preferences.edit().remove(player.accessPrefKey).apply();
        }
    }

    /** A refusal by the licence server (an HTTP error answer) takes the access value away too. */
    @Override
    public void onError(Throwable e) {
        Timber.w(e, "verify failed");
        if (e instanceof retrofit2.HttpException) {
            player.preferences.edit().remove(player.accessPrefKey).apply();
        }
    }

    @Override
    public void onComplete() {
    }
}
