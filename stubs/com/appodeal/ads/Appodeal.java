// Stand-in for the Appodeal SDK's entry point (the SDK is not served). show(activity, INTERSTITIAL)
// reports an interstitial loaded, shown and closed; show(activity, REWARDED_VIDEO) reports a rewarded
// video loaded, shown, finished (its reward) and closed; show(activity, BANNER_VIEW) makes the view
// named by setBannerViewId visible. Events go to the callbacks set when they are delivered, on the main
// looper.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    static int bannerViewId;
    static RewardedVideoCallbacks rewardedVideoCallbacks;
    static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        Handler main = new Handler(Looper.getMainLooper());
        switch (adTypes) {
            case REWARDED_VIDEO:
                main.post(() -> {
                    RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                    if (callbacks != null) {
                        callbacks.onRewardedVideoLoaded(false);
                        callbacks.onRewardedVideoShown();
                        callbacks.onRewardedVideoFinished(1, "reward");
                        callbacks.onRewardedVideoClosed(true);
                    }
                });
                return true;
            case INTERSTITIAL:
                main.post(() -> {
                    InterstitialCallbacks callbacks = interstitialCallbacks;
                    if (callbacks != null) {
                        callbacks.onInterstitialLoaded(false);
                        callbacks.onInterstitialShown();
                        callbacks.onInterstitialClosed();
                    }
                });
                return true;
            case BANNER_VIEW:
                View banner = activity.findViewById(bannerViewId);
                if (banner == null) {
                    return false;
                }
                banner.setVisibility(View.VISIBLE);
                return true;
            default:
                return false;
        }
    }
}
