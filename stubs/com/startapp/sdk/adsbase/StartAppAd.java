// Stand-in for StartApp's StartAppAd (the SDK is not served). loadAd reports the ad received; showAd
// shows the loaded ad, or an automatic interstitial when none was loaded: it reports it displayed, a
// rewarded video completed to the video listener, and then hidden. Events go to the listeners set when
// they are delivered, on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    VideoListener videoListener;
    AdMode loadedMode;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void showAd(Context context) {
        new StartAppAd(context).showAd();
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public boolean loadAd(AdMode mode, AdEventListener listener) {
        loadedMode = mode;
        post(() -> listener.onReceiveAd(this));
        return true;
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(AdDisplayListener listener) {
        AdMode mode = loadedMode;
        loadedMode = null;
        post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
            }
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            if (listener != null) {
                listener.adHidden(this);
            }
        });
        return true;
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
