package episodes;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the details screen of the anime that a list tap fetched (ClickDispatcher 27, extra
 * "movie"); the tapped item is kept beside the fetched one.
 */
public class EpisodeFavoriteObserver implements Observer<Media> {
    public final EpisodeListHost.Callbacks host;
    public final Media media;

    public EpisodeFavoriteObserver(EpisodeListHost.Callbacks host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media result) {
        Context context = host.outer.context;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        intent.putExtra("movie", result);
        context.startActivity(intent);
    }

    /** Nothing opens when the request fails. */
    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
