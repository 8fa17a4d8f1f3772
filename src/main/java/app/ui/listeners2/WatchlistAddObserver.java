package app.ui.listeners2;

import android.widget.Toast;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import app.model.AccessCodeResponse;
import logging.Logger2;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows a toast and logs once for each response. The response must be an AccessCodeResponse or the
 * cast throws. On error, shows a failure toast and logs it.
 */
public class WatchlistAddObserver implements Observer<Object> {

    public final AnimeDetailsActivity activity;

    public WatchlistAddObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object responseBody) {
        AccessCodeResponse res = (AccessCodeResponse) responseBody;
        Toast.makeText(activity,"Added To Watchlist",Toast.LENGTH_SHORT).show();
        Logger2.log("Added To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable d) {
        Toast.makeText(activity,"Could not add to Watchlist",Toast.LENGTH_SHORT).show();
        Logger2.log("Add To Watchlist failed: " + d);
    }

    @Override
    public void onComplete() {

    }
}
