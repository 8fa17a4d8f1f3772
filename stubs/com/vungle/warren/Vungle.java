// Stand-in for the Vungle SDK's entry point (the SDK is not served). loadAd makes a placement ready
// and reports it loaded; playAd plays a ready placement, reporting it started, viewed, rewarded and
// ended (completed), or an error when it was not loaded. Events come on the main looper.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import jc.l_2;
import jc.n_2;
import lc.a_2;

public final class Vungle {
    static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static void loadAd(String placementId, l_2 callback) {
        if (placementId == null) {
            post(() -> callback.onError(null, new a_2("No placement")));
            return;
        }
        loaded.add(placementId);
        post(() -> callback.onAdLoad(placementId));
    }

    public static void playAd(String placementId, AdConfig config, n_2 callback) {
        if (!loaded.remove(placementId)) {
            post(() -> callback.onError(placementId, new a_2("The placement is not loaded")));
            return;
        }
        post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, true);
            callback.onAdEnd(placementId);
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
