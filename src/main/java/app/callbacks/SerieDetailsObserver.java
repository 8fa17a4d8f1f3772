/*
 * Opens the series details screen for the Media a request emits. It starts the screen from the
 * context of the cast playback host's outer object, with the Media under the extra key "movie". An
 * error opens nothing and shows nothing, since onError is empty.
 */
package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver implements Observer<Object> {
    public final CastPlaybackActions.CastPlaybackActionsHost holder;

    public SerieDetailsObserver(CastPlaybackActions.CastPlaybackActionsHost holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        Intent intent = new Intent((holder.outer).context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        (holder.outer).context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
