/*
 * Runs a request observable on the given scheduler without item callbacks. The subscription goes
 * into the composite, so disposing the composite cancels the request.
 */
package app.ui.listeners2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class RequestSubscriber {
    public static void requestAndSubscribe(Observable requestBuilder, Scheduler requestSource, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(requestBuilder.subscribeOn(requestSource).subscribe());
    }
}
