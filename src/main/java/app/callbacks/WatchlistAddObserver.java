/*
 * Reports the result of adding an item to the watchlist with a toast shown from the controller's
 * holder context. Each emission shows "Added <display name> To Watchlist", e.g. "Added Example To
 * Watchlist", without reading the response. An error shows a failure message instead.
 */
package app.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.AccessCodeResponse;

public class WatchlistAddObserver implements Observer<Object> {
    public final WatchlistController controller;

    public WatchlistAddObserver(WatchlistController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast still requires an AccessCodeResponse; any other value throws before the toast.
        AccessCodeResponse response=(AccessCodeResponse)o;
        Toast.makeText(controller.holder.outer.context,"Added " + controller.item.getDisplayName() + " To Watchlist" ,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(controller.holder.outer.context, "Could Not Add To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
