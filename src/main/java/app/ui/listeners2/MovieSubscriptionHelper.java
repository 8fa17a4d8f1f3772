package app.ui.listeners2;

import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import functions.AppSchedulers;
import app.handlers.DetailLiveDataPoster;
import app.handlers.MovieDetailErrorHandler;
import observers.CallbackObserver;
import reactive.Observable2;
import disposables.CompositeDisposable;
import actions.Action;

import java.util.Objects;

public final class MovieSubscriptionHelper {
    /**
     * Values go to the poster and errors to a handler bound to this id; completion runs an empty
     * action. The observer joins the composite, so clearing the composite cancels the request.
     */
    public static void subscribe(MovieDetailViewModel viewModel, int id, Observable2 observable, DetailLiveDataPoster poster, CompositeDisposable compositeDisposable) {
        MovieDetailErrorHandler errorHandler = new MovieDetailErrorHandler(viewModel, id);
        Objects.requireNonNull(observable);
        Action action = AppSchedulers.EMPTY_ACTION;
        CallbackObserver callbackObserver = new CallbackObserver(poster, errorHandler, action, AppSchedulers.EMPTY_CONSUMER);
        observable.subscribe(callbackObserver);
        compositeDisposable.add(callbackObserver);
    }
}
