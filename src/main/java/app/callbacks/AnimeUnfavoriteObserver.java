package app.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model.AccessCodeResponse;

/**
 * Shows a toast after the answer to a watchlist removal or its failure; completion and
 * subscription do nothing.
 */
public class AnimeUnfavoriteObserver implements Observer<Object> {
    public final MediaPlaybackController.PlaybackHandler owner;

    public AnimeUnfavoriteObserver(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Throws ClassCastException if the stream emits anything but an AccessCodeResponse.
        AccessCodeResponse accessCodeResponse = (AccessCodeResponse) obj;
        // The server holds the title now (or no longer): the next toggle sends the other request.
        owner.watchlisted = owner.controller.isWatchlisted = false;
        Toast.makeText(owner.controller.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(owner.controller.context, "Could Not Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
