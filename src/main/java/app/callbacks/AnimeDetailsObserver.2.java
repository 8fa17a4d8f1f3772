package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity with the loaded Media under "movie". Errors are ignored, so a failed
 * load opens nothing.
 */
public class AnimeDetailsObserver implements vi.j_2 {

    public final MediaSourceAdapter.MediaSourceActions holder;
    public AnimeDetailsObserver(MediaSourceAdapter.MediaSourceActions mediaSourceActions) {
        this.holder = mediaSourceActions;
    }

    @Override
    public void a(@NotNull wi.b_2 d) {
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
