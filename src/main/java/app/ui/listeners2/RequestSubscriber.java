package app.ui.listeners2;

import requests.RequestBuilder;
import reactive.RequestSource;
import disposables.CompositeDisposable;

public final class RequestSubscriber {
    /**
     * The subscription is added to the composite, so clearing the composite cancels the request.
     */
    public static void requestAndSubscribe(RequestBuilder requestBuilder, RequestSource requestSource, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(requestBuilder.withSource(requestSource).subscribe());
    }
}
