// Stand-in for the Stripe Android SDK's ApiResultCallback (not served): the answer to a request.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
