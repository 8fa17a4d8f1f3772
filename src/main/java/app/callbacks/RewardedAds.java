/*
 * Shows one rewarded or interstitial ad through one of several ad SDKs and runs the caller's
 * reward action when that SDK reports the reward. Each method except appodeal reads its unit or
 * placement id from the SettingsManager's settings, attaches a listener, then loads and/or shows.
 * Nearly all listener methods are empty: only the reward event, or for facebook the dismissal,
 * reaches onReward, and only facebook reacts to an error. The unity and admob paths cast their
 * Context to Activity, so callers must pass an Activity there.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.session.SettingsManager;
import jc.l_2;
import jc.n_2;
import lc.a_2;
import util.ErrorDialogs;

/**
 * Shows a rewarded ad of one network, with the placement the settings name, and runs onReward once
 * it was watched to its end. The featured slider, the latest-episode rows and the resume panel's
 * watch-ads gate playing on these.
 */
public final class RewardedAds {

    /**
     * The class holds only static helpers, and the private constructor stops it from being
     * instantiated.
     */
    private RewardedAds() {
    }

    /**
     * The placement comes from the settings; a Context that is not an Activity makes the cast
     * below throw a ClassCastException.
     */
    public static void unity(Context context, SettingsManager settings, Runnable onReward) {
        UnityAds.show((Activity) context, settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not examined, so onReward runs for any completion the
                // SDK reports; a show failure reaches the empty method above and never runs
                // onReward.
                onReward.run();
            }
        });
    }

    /** Loads AdMob's rewarded ad of the settings' rewarded unit and shows it; onReward gets the reward. */
    public static void admob(Context context, SettingsManager settings, OnUserEarnedRewardListener onReward) {
        // A fresh ad is loaded on every call with an empty request; no load-failure method is
        // overridden, so a failed load shows nothing and grants nothing.
        RewardedAd.load(context, settings.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // The reward goes straight to the caller's OnUserEarnedRewardListener rather than
                // a Runnable, so the caller receives the reward item itself.
                rewardedAd.show((Activity) context, onReward);
            }
        });
    }

    public static void facebook(Context context, SettingsManager settings, Runnable onReward) {
        // An interstitial id from the settings is used here, so the reward is tied to closing the
        // ad rather than to a reward event.
        InterstitialAd ad = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
        // Loading and showing are chained: the listener rides on the load config, and show is only
        // called from onAdLoaded.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad dismissed) {
                // Dismissal is this path's reward signal, so onReward runs whenever the user
                // closes the displayed interstitial.
                onReward.run();
            }

            @Override
            public void onError(Ad failed, AdError adError) {
                // Any load or display error shows the generic error dialog, and onReward is not
                // run.
                ErrorDialogs.show(context);
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad logged) {
            }
        }).build());
    }

    /**
     * Nothing is loaded and availability is not checked here; the listener is set and the video is
     * shown at once.
     */
    public static void ironSource(Context context, SettingsManager settings, Runnable onReward) {
        // The listener is set on the SDK's static entry point, so each call replaces the previous
        // one and only the latest onReward can run.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
            }

            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // Only the rewarded event calls onReward; open, close, end and a show failure do
                // nothing.
                onReward.run();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
            }
        });
        IronSource.showRewardedVideo(settings.getSettings().getIronsourceRewardPlacementName());
    }

    /**
     * The settings' placement is loaded first, and it is played only from onAdLoad, which passes
     * its placementId on to playAd.
     */
    public static void vungle(Context context, SettingsManager settings, Runnable onReward) {
            Vungle.loadAd(settings.getSettings().getVungleRewardPlacementName(), new l_2() {
            @Override
            public void onAdLoad(String placementId) {
                // The play uses a default AdConfig, and only onAdRewarded leads to onReward; both
                // onAdEnd overloads and onError are ignored.
                Vungle.playAd(placementId, new AdConfig(), new n_2() {
                    @Override
                    public void creativeId(String creativeId) {
                    }

                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id, boolean completed, boolean rewarded) {
                    }

                    @Override
                    public void onAdEnd(String id) {
                    }

                    @Override
                    public void onAdClick(String id) {
                    }

                    @Override
                    public void onAdRewarded(String id) {
                        onReward.run();
                    }

                    @Override
                    public void onAdLeftApplication(String id) {
                    }

                    @Override
                    public void onError(String id, a_2 exception) {
                    }

                    @Override
                    public void onAdViewed(String id) {
                    }
                });
            }

            // A failed load is ignored, so nothing plays and onReward never runs.
            @Override
            public void onError(String placementId, a_2 exception) {
            }
        });
    }

    /** AppLovin's rewarded ad of the settings' reward unit, shown once it is loaded. */
    public static void appLovin(Activity activity, SettingsManager settings, Runnable onReward) {
        // This path takes an Activity directly; the instance is looked up by the reward unit id
        // from the settings.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), activity);
        // The listener is set before loadAd so that load and reward events reach it; only
        // onUserRewarded acts.
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd loaded) {
            }

            @Override
            public void onAdDisplayed(MaxAd shown) {
            }

            @Override
            public void onAdHidden(MaxAd hidden) {
            }

            @Override
            public void onAdClicked(MaxAd clicked) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd failed, MaxError error) {
            }

            @Override
            public void onRewardedVideoStarted(MaxAd started) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd completed) {
            }

            @Override
            public void onUserRewarded(MaxAd rewarded, MaxReward reward) {
                onReward.run();
            }
        });
        ad.loadAd();
        // showAd runs only if isReady is already true when loadAd returns; onAdLoaded is empty, so
        // a load that finishes later does not show the ad.
        if (ad.isReady()) {
            ad.showAd();
        }
    }

    /**
     * There is no settings argument here: the SDK shows whatever rewarded placement it was set up
     * with.
     */
    public static void appodeal(Activity activity, Runnable onReward) {
        // The callbacks are SDK-wide, so a later call replaces this onReward.
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoShowFailed() {
            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {
                // The reward amount and name are unused; a close without finishing does nothing.
                onReward.run();
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
            }

            @Override
            public void onRewardedVideoExpired() {
            }

            @Override
            public void onRewardedVideoClicked() {
            }
        });
        // The callbacks must already be set when this runs, or the finish event would not reach
        // onReward.
        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
    }
}
