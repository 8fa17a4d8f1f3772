package app.ui.listeners2;

import android.widget.Toast;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import app.model.AccessCodeResponse;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows a toast for each response. The response is cast but never read, so any other type throws
 * ClassCastException. Errors are shown as a toast.
 */
public class WatchlistRemoveObserver implements Observer<Object> {

    public final AnimeDetailsActivity activity;

    public WatchlistRemoveObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object responseBody) {
        AccessCodeResponse res = (AccessCodeResponse) responseBody;
        Toast.makeText(activity,"Removed From Watchlist",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable d) {
        Toast.makeText(activity,"Could not remove from watchlist",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
