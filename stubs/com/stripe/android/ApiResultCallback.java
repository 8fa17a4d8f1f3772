// Stand-in for the Stripe Android SDK (not served): the callback of an API call.
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
