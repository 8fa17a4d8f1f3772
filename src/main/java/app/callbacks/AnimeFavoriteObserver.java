package app.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model.AccessCodeResponse;

/**
 * Shows a toast after the answer to a watchlist addition; errors, completion and subscription do
 * nothing, so a failed request stays silent.
 */
public class AnimeFavoriteObserver implements Observer<Object> {
    public final MediaPlaybackController.PlaybackHandler owner;

    public AnimeFavoriteObserver(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Throws ClassCastException if the stream emits anything but an AccessCodeResponse.
        AccessCodeResponse accessCodeResponse = (AccessCodeResponse) obj;
        // The server holds the title now (or no longer): the next toggle sends the other request.
        owner.watchlisted = owner.controller.isWatchlisted = true;
        Toast.makeText(owner.controller.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(owner.controller.context, "Could Not Add To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
