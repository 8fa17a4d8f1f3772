package callbacks;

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
import app.session.SettingsManager;
import app.ui.listeners2.AnimeRewardListener;
import app.ui.listeners2.RewardedVideoCallback;

/**
 * "Watch ads to play" in the subscribe dialog of the anime and series screens: shows a rewarded ad
 * from the network named by the settings, whose completion resumes the history's episode, then
 * closes the dialog. A network with no ad for the screen shows nothing.
 */
public class WatchAdsClickListener implements View.OnClickListener, AdEventListener {
    public final Object owner;
    public final History history;
    public final Media media;
    public final Dialog dialog;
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
            if ("Appodeal".equals(type)) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(activity, history, media));
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            } else if ("StartApp".equals(type)) {
                startAppAd = new StartAppAd(activity);
                startAppAd.setVideoListener(new AnimeRewardListener(activity, history, media, 1));
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, this);
            } else if ("Admob".equals(type)) {
                if (activity.rewardedAd == null) {
                    Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    activity.rewardedAd.show(activity, new AnimeRewardListener(activity, history, media, 0));
                }
            }
        } else {
            SerieDetailsActivity activity = (SerieDetailsActivity) owner;
            SettingsManager settingsManager = activity.settingsManager;
            if ("AppNext".equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
                RewardedVideo rewardedVideo = new RewardedVideo(activity, settingsManager.getSettings().getAppNextPlacementId());
                rewardedVideo.setOnAdClosedCallback(new AdClosedAction(activity, history, media));
                rewardedVideo.loadAd();
                rewardedVideo.showAd();
            }
        }
        dialog.dismiss();
    }

    /** The StartApp rewarded video is in: it shows, and its video listener resumes the episode. */
    @Override
    public void onReceiveAd(Ad ad) {
        startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
