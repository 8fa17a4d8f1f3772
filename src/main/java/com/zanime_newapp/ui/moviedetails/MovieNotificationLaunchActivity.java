package com.zanime_newapp.ui.moviedetails;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch2.DispatchCallback;
import app.listeners.ClickDispatcher;
import app.model.ContentResult;
import app.ui.listeners2.StreamChoiceListener;
import cast.CastLauncher;
import links.DownloadLink;
import model.MediaModel;
import notifications.MovieFacebookListener;
import notifications.MovieUnityShowListener;
import requests.MediaRequestFactory;
import app.session.PlaybackSession;

/**
 * The movie screen started from a notification (extra "movie"): the movie's details as on the
 * details screen. Its play tap goes through the premium and watch-ads gate, which ends in
 * startPlayback.
 */
public class MovieNotificationLaunchActivity extends MovieDetailsActivity {
    /** Read by the ad listeners as markers; nothing sets them. */
    public static int INIT_FLAG;
    public static int v;

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 6). */
    @Override
    public void showIntroductoryOverlay() {
        app.cast.CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new callbacks2.UiActionRunnable(this));
    }

    /** The owner that the quality dialog's rows report to. */
    public static class MovieNotificationLaunchActivityHolder {
        public final MovieNotificationLaunchActivity this$0;

        public MovieNotificationLaunchActivityHolder(MovieNotificationLaunchActivity activity) {
            this$0 = activity;
        }
    }

    public MaxRewardedAd maxRewardedAd;
    public final PlaybackSession playbackSession = new PlaybackSession();
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    /** The server of the video being played, and the request built for it. */
    public String selectedServer;
    public MediaModel details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The play gate's AppLovin rewarded ad (DialogClickHandler 6) shows this one when it is ready;
        // its StartApp rewarded video loads into startAppAd.
        startAppAd = new StartAppAd(this);
        maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
        maxRewardedAd.loadAd();
        // Its AdMob rewarded ad (showAdmobRewarded) is loaded ahead of the tap.
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /** The play gate's Unity rewarded ad, when Unity is ready: its end plays the movie. */
    public void showUnityAds(Media movie) {
        if (UnityAdsImplementation.isReady()) {
            UnityAds.show(this, settingsManager.getSettings().getUnityRewardPlacementId(), new MovieUnityShowListener(this, movie));
        }
    }

    /** The play gate's AdMob rewarded ad, if one was loaded: its reward plays the movie. */
    public void showAdmobRewarded(Media movie) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, new DispatchCallback(this, movie));
    }

    /** The play gate's Facebook ad (an interstitial): its dismissal plays the movie. */
    public void showFacebookRewarded(Media movie) {
        InterstitialAd interstitialAd = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new MovieFacebookListener(this, interstitialAd, movie)).build());
    }

    /** The play and resume buttons' listener: this screen's play gate (ClickDispatcher 15). */
    @Override
    protected View.OnClickListener playListener(Media movie) {
        return new ClickDispatcher(this, movie);
    }

    /**
     * Plays the movie once the gate lets it through: its first video, which goes to the TV while
     * a Cast session is connected, else to this screen's quality rows (StreamChoiceListener 4): a
     * hosted link is resolved first.
     */
    public void startPlayback(Media movie) {
        ContentResult video = movie.getVideos().get(0);
        selectedServer = video.getServer();
        details = MediaRequestFactory.create(movie.getId(), movie.getTitle(), null, "0", video.getLink(), null,
                video.getLink(), null, null, selectedServer, null, null, null, null, null, null, null, 0, null,
                null, null, 0, 0, movie.getTitle(), movie.getPosterPath(), 0f);
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            startCasting(movie, 0, video.getLink());
        } else if (video.getResolvable() == 1) {
            CastLauncher launcher = new CastLauncher(this);
            launcher.callback = new CastLauncher.QualityListCallback() {
                @Override
                public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
                    showQualities(movie, links, showDialog);
                }

                @Override
                public void onError() {
                    Toast.makeText(MovieNotificationLaunchActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            launcher.launch(video.getLink());
        } else {
            DownloadLink link = new DownloadLink();
            link.url = video.getLink();
            showQualities(movie, new ArrayList<>(Collections.singletonList(link)), false);
        }
    }

    /** The links of the movie's first video: several are offered as quality rows, one plays at once. */
    private void showQualities(Media movie, ArrayList<DownloadLink> links, boolean showDialog) {
        StreamChoiceListener rows = new StreamChoiceListener(new MovieNotificationLaunchActivityHolder(this), movie, 0, links);
        if (!showDialog) {
            rows.onClick(null, 0);
            return;
        }
        CharSequence[] qualities = new CharSequence[links.size()];
        for (int i = 0; i < qualities.length; i++) {
            qualities[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(qualities, rows).show();
    }
}
