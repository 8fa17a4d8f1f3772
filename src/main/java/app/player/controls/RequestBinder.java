package app.player.controls;

import com.zanime_newapp.ui.viewmodels.PlayerViewModel;

import app.handlers.PlayerErrorHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class RequestBinder {

    private RequestBinder() {
    }

    /**
     * Subscribes the request: results go to onSuccess, an error to the view model's handler of kind
     * errorKind; the subscription is released with the view model's disposables.
     */
    @SuppressWarnings("unchecked")
    public static void subscribe(PlayerViewModel viewModel, int errorKind, Observable request, Consumer onSuccess, CompositeDisposable disposables) {
        LambdaObserver observer = new LambdaObserver<>(onSuccess, new PlayerErrorHandler(viewModel, errorKind), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }
}
