/*
 * RxJava observer that opens the series-details screen for each emitted item, passing the item
 * under the "movie" extra. It starts the screen with the context of the playback handler's
 * controller. Subscribe, error and completion events are ignored.
 */
package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SerieClickObserver implements Observer<Object> {
    public final MediaPlaybackController.PlaybackHandler holder;

    public SerieClickObserver(MediaPlaybackController.PlaybackHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        // Each emitted item must be a Media, or this cast throws ClassCastException.
        Media movie = (Media) object;

        Intent intent = new Intent(holder.controller.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.controller.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
