// Stand-in for the Smaato SDK's rich media ad interactor, under the obfuscated name the app's code calls (the SDK
// is not served): logger a, ad state machine b, background detector e, the ad view's context h; c_2 is its click
// handler.
package com.smaato.sdk.richmedia.ad;

import android.content.Context;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;

import java.lang.ref.WeakReference;

public final class a_2 {
    public final Logger a;
    public final StateMachine<AdStateMachine.Event, String> b;
    public final AppBackgroundDetector e;
    public final WeakReference<Context> h;

    public a_2(Logger logger, StateMachine<AdStateMachine.Event, String> stateMachine, AppBackgroundDetector detector,
               Context context) {
        this.a = logger;
        this.b = stateMachine;
        this.e = detector;
        this.h = new WeakReference<>(context);
    }

    public static final class c_2 {
        public final a_2 this$0;

        public c_2(a_2 interactor) {
            this.this$0 = interactor;
        }
    }
}
