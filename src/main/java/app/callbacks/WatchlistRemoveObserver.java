/*
 * Reports removal from the watchlist with a toast shown from the controller's holder context. Each
 * emission shows a fixed success text without reading the response, and an error shows a failure
 * text.
 */
package app.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.AccessCodeResponse;

public class WatchlistRemoveObserver implements Observer<Object> {
    public final WatchlistController controller;

    public WatchlistRemoveObserver(WatchlistController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast still requires an AccessCodeResponse; any other value throws before the toast.
        AccessCodeResponse response=(AccessCodeResponse)o;
        Toast.makeText(controller.holder.outer.context,"Removed From Watchlist",Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(controller.holder.outer.context, "Could Not Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
