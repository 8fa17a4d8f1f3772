// Stand-in for AppLovin MAX's MaxRewardedAd (the SDK is not served): one instance per ad unit. loadAd
// makes it ready and reports the load; showAd reports it displayed, the video started and completed,
// the reward, and then hidden. Events go to the listener set when they are delivered, on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    final String adUnitId;
    final MaxAd ad;
    MaxRewardedAdListener listener;
    boolean ready;

    MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = instances.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward("reward", 1));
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
