// Stand-in for ironSource's entry point (the SDK is not served). loadInterstitial makes an interstitial
// ready and reports it; showInterstitial reports it opened, shown and closed (or a failure when none
// is ready); showRewardedVideo reports the video opened, started, ended, rewarded and closed;
// loadBanner reports the banner loaded. Events go to the listeners set when they are delivered, on the
// main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL
    }

    static String appKey;
    static InterstitialListener interstitialListener;
    static RewardedVideoListener rewardedVideoListener;
    static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placementName) {
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onInterstitialAdShowFailed(new IronSourceError(509, "No interstitial ad is loaded."));
                return;
            }
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    public static void showRewardedVideo(String placementName) {
        post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(new Placement(placementName, "reward", 1));
            listener.onRewardedVideoAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        post(() -> {
            if (banner.bannerListener != null) {
                banner.bannerListener.onBannerAdLoaded();
            }
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
