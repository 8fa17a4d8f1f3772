package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens AnimeDetailsActivity with the loaded Media under "movie". Errors are ignored, so a failed
 * load opens nothing.
 */
public class AnimeDetailsObserver implements Observer<Object> {

    public final MediaSourceAdapter.MediaSourceActions holder;
    public AnimeDetailsObserver(MediaSourceAdapter.MediaSourceActions mediaSourceActions) {
        this.holder = mediaSourceActions;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {

        Media media = (Media) o;
        Intent intent = new Intent(holder.actions.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.actions.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
