// Stand-in for Criteo's shared lambdas under the obfuscated name the app's code calls (the SDK is not served): m
// passes a flow's error on unchanged, r takes a revenue report and does nothing.
package com.criteo.publisher;

import com.applovin.mediation.MaxAdRevenueListener;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class m0_2 {
    public static final Function1<Throwable, Flow<Object>> m = Flow::error;
    public static final MaxAdRevenueListener r = ad -> { };
}
