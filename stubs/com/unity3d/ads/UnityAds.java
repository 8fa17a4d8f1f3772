// Stand-in for Unity Ads (the SDK is not served): show reports the ad started and completed to its
// show listener and to every listener added, on the main looper (so a listener added just after show
// still hears of it). A show without a placement fails.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    public enum UnityAdsShowError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INVALID_ARGUMENT
    }

    static final List<IUnityAdsListener> listeners = new ArrayList<>();

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<IUnityAdsListener> current = new ArrayList<>(listeners);
            if (placementId == null) {
                showListener.onUnityAdsShowFailure(null, UnityAdsShowError.INVALID_ARGUMENT, "No placement");
                for (IUnityAdsListener listener : current) {
                    listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "No placement");
                }
                return;
            }
            for (IUnityAdsListener listener : current) {
                listener.onUnityAdsReady(placementId);
                listener.onUnityAdsStart(placementId);
            }
            showListener.onUnityAdsShowStart(placementId);
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            for (IUnityAdsListener listener : current) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
