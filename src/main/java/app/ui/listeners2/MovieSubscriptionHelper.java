/*
 * Subscribes a detail poster to an observable for the movie detail view model. The subscription is
 * registered in the composite so it is disposed together with the others.
 */
package app.ui.listeners2;

import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import app.handlers.DetailLiveDataPoster;
import app.handlers.MovieDetailErrorHandler;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.Objects;
import io.reactivex.internal.functions.Functions;

public final class MovieSubscriptionHelper {
    public static void subscribe(MovieDetailViewModel viewModel, int id, Observable observable, DetailLiveDataPoster poster, CompositeDisposable compositeDisposable) {
        // The error handler is given the view model and the id, so failures are reported for this
        // movie.
        MovieDetailErrorHandler errorHandler = new MovieDetailErrorHandler(viewModel, id);
        Objects.requireNonNull(observable);
        Action action = Functions.EMPTY_ACTION;
        // Items go to the poster and errors to the handler. Completion runs an empty action, and
        // the onSubscribe consumer ignores the Disposable.
        LambdaObserver callbackObserver = new LambdaObserver(poster, errorHandler, action, Functions.emptyConsumer());
        observable.subscribe(callbackObserver);
        // Disposing the composite later also cancels this subscription.
        compositeDisposable.add(callbackObserver);
    }
}
