/*
 * Handles the button by reading the default rewarded network from the owner screen's settings and
 * branching on the screen's type. Each branch hands the chosen ad a callback that resumes the
 * history's episode when the ad pays out. The dialog is dismissed as soon as the ad is requested,
 * not when it ends. For StartApp this listener is also the load listener: the ad is stored in
 * startAppAd before loading, and onReceiveAd shows it.
 */
package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import app.callbacks.AdClosedAction;
import app.callbacks.AdErrorListener;
import app.callbacks.RewardedAds;
import app.session.SettingsManager;
import app.ui.listeners2.AnimeRewardListener;
import app.ui.listeners2.RewardedVideoCallback;

/**
 * "Watch ads to play" in the subscribe dialog of the anime and series screens: shows a rewarded ad
 * from the network named by the settings, whose completion resumes the history's episode, then
 * closes the dialog. The screen's own resume cases take the networks they serve (an anime's
 * Appodeal, StartApp and AdMob, a serie's AppNext); showAd takes the others.
 */
public class WatchAdsClickListener implements View.OnClickListener, AdEventListener {
    /**
     * Object because the two constructors take different screens; onClick tells them apart with
     * instanceof, and treats anything that is not an AnimeDetailsActivity as a
     * SerieDetailsActivity.
     */
    public final Object owner;
    public final History history;
    public final Media media;
    public final Dialog dialog;
    /**
     * Set just before each StartApp load and read by onReceiveAd; a second tap replaces the ad of
     * the first.
     */
    public StartAppAd startAppAd;

    public WatchAdsClickListener(AnimeDetailsActivity owner, History history, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    public WatchAdsClickListener(SerieDetailsActivity owner, History history, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof AnimeDetailsActivity) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
            String type = activity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
            // The literal comes first, so a null network name matches no case here and none in
            // showAd: no ad shows, but the dialog still closes.
            if ("Appodeal".equals(type)) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(activity, history, media));
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            } else if ("StartApp".equals(type)) {
                startAppAd = new StartAppAd(activity);
                startAppAd.setVideoListener(new AnimeRewardListener(activity, history, media, 1));
                // The ad only loads here; onReceiveAd shows it once it arrives.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, this);
            } else if ("Admob".equals(type)) {
                // The AdMob ad must already be loaded on the screen; if it is not, the user sees a
                // toast, no episode plays, and the dialog still closes.
                if (activity.rewardedAd == null) {
                    Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    activity.rewardedAd.show(activity, new AnimeRewardListener(activity, history, media, 0));
                }
            } else {
                // Networks without a case above, such as Applovin or AppNext, resume through the
                // screen's onRewardEarned.
                showAd(activity, activity.settingsManager, type, () -> activity.onRewardEarned(history, media));
            }
        } else {
            SerieDetailsActivity activity = (SerieDetailsActivity) owner;
            SettingsManager settingsManager = activity.settingsManager;
            String type = settingsManager.getSettings().getDefaultRewardedNetworkAds();
            // A serie handles only AppNext itself; its Appodeal, StartApp and AdMob names take
            // showAd's generic paths.
            if ("AppNext".equals(type)) {
                RewardedVideo rewardedVideo = new RewardedVideo(activity, settingsManager.getSettings().getAppNextPlacementId());
                rewardedVideo.setOnAdClosedCallback(new AdClosedAction(activity, history, media));
                rewardedVideo.setOnAdErrorCallback(new AdErrorListener(activity));
                // showAd is called right after loadAd, without waiting for a load callback.
                rewardedVideo.loadAd();
                rewardedVideo.showAd();
            } else {
                // A serie resumes through playFromHistory rather than onRewardEarned.
                showAd(activity, settingsManager, type, () -> activity.playFromHistory(history, media));
            }
        }
        // Runs on every branch, including when nothing was shown.
        dialog.dismiss();
    }

    /** The rewarded ad of a network that the screen has no resume case for: its end resumes the episode. */
    private void showAd(Activity activity, SettingsManager settings, String type, Runnable resume) {
        // A name that matches none of these cases shows nothing and never runs resume.
        if ("Applovin".equals(type)) {
            RewardedAds.appLovin(activity, settings, resume);
        } else if ("Vungle".equals(type)) {
            RewardedAds.vungle(activity, settings, resume);
        } else if ("Ironsource".equals(type)) {
            RewardedAds.ironSource(activity, settings, resume);
        } else if ("UnityAds".equals(type)) {
            RewardedAds.unity(activity, settings, resume);
        } else if ("Facebook".equals(type)) {
            RewardedAds.facebook(activity, settings, resume);
        } else if ("Admob".equals(type)) {
            // The AdMob callback receives the reward, but only runs resume; the reward's value is
            // not checked.
            RewardedAds.admob(activity, settings, reward -> resume.run());
        } else if ("Appodeal".equals(type)) {
            RewardedAds.appodeal(activity, resume);
        } else if ("StartApp".equals(type)) {
            startAppAd = new StartAppAd(activity);
            // The video listener's single callback runs resume; the ad itself is shown later by
            // onReceiveAd.
            startAppAd.setVideoListener(resume::run);
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, this);
        } else if ("AppNext".equals(type)) {
            RewardedVideo rewardedVideo = new RewardedVideo(activity, settings.getSettings().getAppNextPlacementId());
            // Only a close callback is set here, with no error callback.
            rewardedVideo.setOnAdClosedCallback(resume::run);
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
        }
    }

    /** The StartApp rewarded video is in: it shows, and its video listener resumes the episode. */
    @Override
    public void onReceiveAd(Ad ad) {
        // startAppAd is never null here, because it is assigned before every loadAd that names
        // this listener.
        startAppAd.showAd();
    }

    /**
     * The dialog is already gone by now, so a failed load leaves the episode unplayed and shows
     * the user nothing.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
