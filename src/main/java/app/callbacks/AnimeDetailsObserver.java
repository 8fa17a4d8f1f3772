package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Opens the anime details screen for the Media that a request emits, from the continue-watching
 * row (HistoryPresenterCallbacks) or from a media source list (MediaSourceActions).
 */
public class AnimeDetailsObserver implements Observer<Object> {
    public final HistoryPresenter.HistoryPresenterCallbacks callbacks;
    public final MediaSourceAdapter.MediaSourceActions holder;

    public AnimeDetailsObserver(HistoryPresenter.HistoryPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
        this.holder = null;
    }

    public AnimeDetailsObserver(MediaSourceAdapter.MediaSourceActions mediaSourceActions) {
        this.callbacks = null;
        this.holder = mediaSourceActions;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The stream must emit Media. Any other type fails this cast.
        Media media = (Media) o;
        Context context = callbacks != null ? (callbacks.outer).context : holder.actions.context;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /**
     * On failure nothing opens and a short message is shown.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Context context = callbacks != null ? (callbacks.outer).context : holder.actions.context;
        Toast.makeText(context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
