// Stand-in for the Vungle SDK's banners (the SDK is not served): a banner needs nothing fetched, so any
// named placement can play; the banner is a plain view that reports it started and viewed, on the
// main looper.
package com.vungle.warren;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import jc.n_2;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return placementId != null && adSize != null;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, n_2 callback) {
        if (!canPlayAd(placementId, config.getAdSize())) {
            return null;
        }
        VungleBanner banner = new VungleBanner(ActivityThread.currentApplication(), placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        });
        return banner;
    }
}
