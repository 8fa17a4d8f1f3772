package com.paypal.pyplcheckout.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class g_2 {

    private g_2() {
    }

    /** The request's results on the main thread, fetched once however many subscribe. */
    public static <T> Observable<T> a(Observable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread()).cache();
    }
}
