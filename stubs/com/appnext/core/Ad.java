// Stand-in for the Appnext SDK's full-screen ad base (the SDK is not served): loadAd reports the ad
// loaded; showAd reports it opened, then (for a video) ended, then closed, or an error when nothing
// was loaded. Events go to the callbacks set when they are delivered, on the main looper.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    protected final Context context;
    protected final String placementId;
    protected OnAdLoaded onAdLoaded;
    protected OnAdOpened onAdOpened;
    protected OnAdClicked onAdClicked;
    protected OnAdClosed onAdClosed;
    protected OnAdError onAdError;
    boolean loaded;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    protected abstract AppnextAdCreativeType creativeType();

    /** Runs between opened and closed while the ad shows. */
    protected void onShowing() {
    }

    public void loadAd() {
        loaded = true;
        post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType());
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            post(() -> {
                if (onAdError != null) {
                    onAdError.adError("Ad not ready");
                }
            });
            return;
        }
        loaded = false;
        post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            onShowing();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    protected static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
