package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the movie details screen for the Media a featured item's details request emits. Errors are
 * dropped, so a failed lookup opens nothing.
 */
public class MediaDetailsObserver implements Observer<Media> {
    public final MediaPlaybackController.PlaybackHandler owner;

    public MediaDetailsObserver(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(owner.controller.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.controller.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
