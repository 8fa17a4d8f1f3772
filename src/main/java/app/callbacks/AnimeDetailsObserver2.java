/*
 * Opens the anime details screen for each Media item emitted, passing the item under the "movie"
 * extra and starting the activity from the owning controller's context. Errors, completion and
 * subscription are ignored.
 */
package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeDetailsObserver2 implements Observer<Media> {

    public final MediaPlaybackController.PlaybackHandler owner;

    public AnimeDetailsObserver2(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onNext(Media movieData) {
        // The context is read through owner.controller each time onNext runs, not captured at
        // construction.
        Intent intent = new Intent(owner.controller.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movieData);
        owner.controller.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
