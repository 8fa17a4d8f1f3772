// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not served): loadAd makes it ready and
// reports the load; showAd reports it displayed and then hidden. Events go to the listener set when
// they are delivered, on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    final MaxAd ad;
    MaxAdListener listener;
    boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.ad = new MaxAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        post(() -> listener.onAdLoaded(ad));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            post(() -> listener.onAdDisplayFailed(ad, new MaxError(-1, "The ad is not ready.")));
            return;
        }
        ready = false;
        post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                event.run();
            }
        });
    }
}
