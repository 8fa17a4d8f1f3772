/*
 * Opens the series details screen for the Media a request emits, starting it from the context of
 * the callbacks' outer object. Each emission starts a new activity with the Media under the extra
 * key "movie". An emitted value that is not a Media fails the cast before anything opens.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsMediaObserver implements Observer<Object> {
    public final HistoryPresenter.HistoryPresenterCallbacks callbacks;

    public SerieDetailsMediaObserver(HistoryPresenter.HistoryPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        Intent intent = new Intent((callbacks.outer).context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        (callbacks.outer).context.startActivity(intent);

    }

    /**
     * On failure nothing opens and a short message is shown.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText((callbacks.outer).context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
