// Stand-in for the Smaato SDK's image ad presenter, under the obfuscated name the app's code calls (the SDK is not
// served): logger a, the ad's content view g, its listener f; a_3 is its click handler.
package com.smaato.sdk.image.ad;

import android.view.View;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.log.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements AdPresenter {
    public final Logger a;
    public final WeakReference<View> g;
    public final AtomicReference<Listener> f = new AtomicReference<>();

    public a_2(Logger logger, View contentView) {
        this.a = logger;
        this.g = new WeakReference<>(contentView);
    }

    public interface Listener {
        void onAdError();
    }

    public static final class a_3 {
        public final a_2 this$0;

        public a_3(a_2 presenter) {
            this.this$0 = presenter;
        }
    }
}
