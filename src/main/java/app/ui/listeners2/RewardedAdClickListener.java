/*
 * When the user picks the rewarded-ad option in a dialog, reads the default rewarded network name
 * from the settings, starts that network's ad with a listener that carries the item, position and
 * rewarded flag, and then dismisses the dialog. The name is tested in order against the applovin
 * resource, the literals Vungle, AppNext and Ironsource, then the startapp, unityads, admob,
 * appodeal and facebook resources, and the first match wins. Kind 0 works through an episode
 * adapter holder and its outer adapter and casts the context to AnimeDetailsActivity, while kind 1
 * uses a queue menu handler's fragment and casts to SerieDetailsActivity.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem;
import queue.QueueFragment;

public final class RewardedAdClickListener implements View.OnClickListener {
  public final Dialog dialog;
  /**
   * Holds an EpisodeAdapter.EpisodeAdapterHolder for kind 0 or a QueueFragment.QueueMenuHandler
   * for kind 1, and the casts in onClick rely on each constructor pairing kind with the matching
   * type.
   */
  public final Object target;
  public final MediaItem item;
  public final int position;
  /**
   * Not read in this class; it is passed on unchanged to each network's listener together with
   * item and position.
   */
  public final boolean rewarded;
  public final int kind;
  @Override

  public final void onClick(View view) {
      // shows a rewarded ad from the network chosen in the settings
      switch (this.kind) {
          case 0:
              EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) this.target;
              MediaItem mediaItem = this.item;
              int i4 = this.position;
              boolean z2 = this.rewarded;
              Dialog dialog2 = this.dialog;
              // Every comparison calls equals on the expected name, so a null setting matches no
              // branch, starts no ad and throws nothing, and the dialog still closes.
              String type = episodeAdapterHolder.outer.settingsManager.getSettings().getDefaultRewardedNetworkAds();
              if (episodeAdapterHolder.outer.context.getString(R.string.applovin).equals(type)) {
                  EpisodeAdapter episodeAdapter = episodeAdapterHolder.outer;
                  // The instance for the configured unit id is looked up on each click and stored
                  // on the adapter, and the context must really be an AnimeDetailsActivity or the
                  // cast throws ClassCastException.
                  episodeAdapter.maxRewardedAd = MaxRewardedAd.getInstance(episodeAdapter.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) episodeAdapterHolder.outer.context);
                  // The listener is set before the load. showAd runs only if the ad reports
                  // ready right after loadAd. Otherwise this click shows nothing.
                  episodeAdapterHolder.outer.maxRewardedAd.setListener(new RewardedAdListener(episodeAdapterHolder, z2, mediaItem, i4));
                  episodeAdapterHolder.outer.maxRewardedAd.loadAd();
                  if (episodeAdapterHolder.outer.maxRewardedAd.isReady()) {
                      episodeAdapterHolder.outer.maxRewardedAd.showAd();
                  }
              } else if ("Vungle".equals(type)) {
                  // Load and play are issued back to back with the same placement name; the load
                  // listener gets only the holder, and the AdEndListener gets the item, position
                  // and flag.
                  Vungle.loadAd(episodeAdapterHolder.outer.settingsManager.getSettings().getVungleRewardPlacementName(), new NoOpAdLoadListener(episodeAdapterHolder));
                  Vungle.playAd(episodeAdapterHolder.outer.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new AdEndListener(episodeAdapterHolder, z2, mediaItem, i4));
              } else if ("AppNext".equals(type)) {
                  EpisodeAdapter episodeAdapter2 = episodeAdapterHolder.outer;
                  RewardedVideo videoReward = new RewardedVideo(episodeAdapter2.context, episodeAdapter2.settingsManager.getSettings().getAppNextPlacementId());
                  // The loaded, opened, clicked, error and video-ended callbacks are shared
                  // constants, only the closed callback is built per click with the item, position
                  // and flag, and showAd is called right after loadAd.
                  videoReward.setOnAdLoadedCallback(AdLoadedSelector.FIRST_OPTION);
                  videoReward.setOnAdOpenedCallback(AdOpenedSelector.FIRST_OPTION);
                  videoReward.setOnAdClickedCallback(AdClickedListener.first);
                  videoReward.setOnAdClosedCallback(new AdClosedListener2(episodeAdapterHolder, z2, mediaItem, i4));
                  videoReward.setOnAdErrorCallback(AdErrorListener2.INSTANCE);
                  videoReward.setOnVideoEndedCallback(com.criteo.publisher.k0_2.o);
                  videoReward.loadAd();
                  videoReward.showAd();
              } else if ("Ironsource".equals(type)) {
                  // The listener is registered before the show call.
                  IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeAdapterHolder, z2, mediaItem, i4));
                  // The placement name comes from the settings on every click.
                  IronSource.showRewardedVideo(episodeAdapterHolder.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
              } else if (episodeAdapterHolder.outer.context.getString(R.string.startapp).equals(type)) {
                  // A new StartAppAd replaces the adapter's field on each click, and the video
                  // listener is attached before loadAd.
                  episodeAdapterHolder.outer.startAppAd = new StartAppAd(episodeAdapterHolder.outer.context);
                  // The last argument to RewardedAdListener2 is 1 for StartApp and 0 for AdMob in
                  // this branch, and the queue branch passes the opposite values.
                  episodeAdapterHolder.outer.startAppAd.setVideoListener(new RewardedAdListener2(episodeAdapterHolder, z2, mediaItem, i4, 1));
                  episodeAdapterHolder.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(episodeAdapterHolder));
              } else if (episodeAdapterHolder.outer.context.getString(R.string.unityads).equals(type)) {
                  // Show is called only when the SDK reports ready; otherwise the click just
                  // closes the dialog.
                  if (UnityAdsImplementation.isReady()) {
                      EpisodeAdapter episodeAdapter3 = episodeAdapterHolder.outer;
                      UnityAds.show((AnimeDetailsActivity) episodeAdapter3.context, episodeAdapter3.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(episodeAdapterHolder, z2, mediaItem, i4));
                  }
              } else if (episodeAdapterHolder.outer.context.getString(R.string.admob).equals(type)) {
                  EpisodeAdapter episodeAdapter4 = episodeAdapterHolder.outer;
                  // The AdMob ad must already be loaded into the adapter's rewardedAd, and when it
                  // is null a short toast says so and nothing is shown.
                  if (episodeAdapter4.rewardedAd == null) {
                      Toast.makeText(episodeAdapter4.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                  } else {
                      // The full-screen callback is attached before show, so the dismissal events
                      // of this showing reach InterstitialDismissListener.
                      episodeAdapter4.rewardedAd.setFullScreenContentCallback(new InterstitialDismissListener(episodeAdapterHolder));
                      EpisodeAdapter episodeAdapter5 = episodeAdapterHolder.outer;
                      episodeAdapter5.rewardedAd.show((AnimeDetailsActivity) episodeAdapter5.context, new RewardedAdListener2(episodeAdapterHolder, z2, mediaItem, i4, 0));
                  }
              } else if (episodeAdapterHolder.outer.context.getString(R.string.appodeal).equals(type)) {
                  // The rewarded callbacks are registered globally before show is called, so the
                  // most recent click's listener is the one that is set.
                  Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(episodeAdapterHolder, z2, mediaItem, i4));
                  Appodeal.show((AnimeDetailsActivity) episodeAdapterHolder.outer.context, 128);
              } else if (episodeAdapterHolder.outer.context.getString(R.string.facebook).equals(type)) {
                  EpisodeAdapter episodeAdapter6 = episodeAdapterHolder.outer;
                  // Builds an interstitial ad from the interstitial id and only calls loadAd;
                  // nothing in this method shows it, and the listener receives the ad object with
                  // the item, position and flag.
                  InterstitialAd interstitialAd = new InterstitialAd(episodeAdapter6.context, episodeAdapter6.settingsManager.getSettings().getFacebookInterstitialId());
                  interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(episodeAdapterHolder, interstitialAd, z2, mediaItem, i4)).build());
              }
              // Runs after every branch, including when no name matched, Unity was not ready or
              // the AdMob ad was null.
              dialog2.dismiss();
              return;
          // Repeats the same sequence with the queue fragment's fields and SerieDetailsActivity
          // casts, and for AppNext it uses the SECOND_OPTION and second constants and
          // AdErrorListener.serieError.
          default:
              QueueFragment.QueueMenuHandler queueMenuHandler = (QueueFragment.QueueMenuHandler) this.target;
              MediaItem mediaItem2 = this.item;
              int i5 = this.position;
              boolean z3 = this.rewarded;
              Dialog dialog3 = this.dialog;
              String type2 = queueMenuHandler.outer.settingsManager.getSettings().getDefaultRewardedNetworkAds();
              if (queueMenuHandler.outer.context.getString(R.string.applovin).equals(type2)) {
                  QueueFragment queueFragment = queueMenuHandler.outer;
                  // The fragment's context must be a SerieDetailsActivity, or this cast throws
                  // ClassCastException.
                  queueFragment.maxRewardedAd = MaxRewardedAd.getInstance(queueFragment.settingsManager.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) queueMenuHandler.outer.context);
                  queueMenuHandler.outer.maxRewardedAd.setListener(new RewardedAdListener(queueMenuHandler, z3, mediaItem2,i5));
                  queueMenuHandler.outer.maxRewardedAd.loadAd();
                  if (queueMenuHandler.outer.maxRewardedAd.isReady()) {
                      queueMenuHandler.outer.maxRewardedAd.showAd();
                  }
              } else if ("Vungle".equals(type2)) {
                  Vungle.loadAd(queueMenuHandler.outer.settingsManager.getSettings().getVungleRewardPlacementName(), new NoOpAdLoadListener(queueMenuHandler));
                  Vungle.playAd(queueMenuHandler.outer.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new AdEndListener(queueMenuHandler, z3, mediaItem2,i5));
              } else if ("AppNext".equals(type2)) {
                  QueueFragment queueFragment2 = queueMenuHandler.outer;
                  RewardedVideo videoReward2 = new RewardedVideo(queueFragment2.context, queueFragment2.settingsManager.getSettings().getAppNextPlacementId());
                  videoReward2.setOnAdLoadedCallback(AdLoadedSelector.SECOND_OPTION);
                  videoReward2.setOnAdOpenedCallback(AdOpenedSelector.SECOND_OPTION);
                  videoReward2.setOnAdClickedCallback(AdClickedListener.second);
                  videoReward2.setOnAdClosedCallback(new AdClosedListener2(queueMenuHandler, z3, mediaItem2,i5));
                  videoReward2.setOnAdErrorCallback(AdErrorListener.serieError);
                  videoReward2.setOnVideoEndedCallback(com.criteo.publisher.q0_2.v);
                  videoReward2.loadAd();
                  videoReward2.showAd();
              } else if ("Ironsource".equals(type2)) {
                  IronSource.setRewardedVideoListener(new IronSourceRewardListener(queueMenuHandler, z3, mediaItem2, i5));
                  IronSource.showRewardedVideo(queueMenuHandler.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
              } else if (queueMenuHandler.outer.context.getString(R.string.startapp).equals(type2)) {
                  queueMenuHandler.outer.startAppAd = new StartAppAd(queueMenuHandler.outer.context);
                  // Here StartApp passes 0 as the last argument, the reverse of the episode
                  // branch.
                  queueMenuHandler.outer.startAppAd.setVideoListener(new RewardedAdListener2(queueMenuHandler, z3, mediaItem2,i5, 0));
                  queueMenuHandler.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(queueMenuHandler));
              } else if (queueMenuHandler.outer.context.getString(R.string.unityads).equals(type2)) {
                  if (UnityAdsImplementation.isReady()) {
                      QueueFragment queueFragment3 = queueMenuHandler.outer;
                      UnityAds.show((SerieDetailsActivity) queueFragment3.context, queueFragment3.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(queueMenuHandler, z3, mediaItem2,i5));
                  }
              } else if (queueMenuHandler.outer.context.getString(R.string.admob).equals(type2)) {
                  QueueFragment queueFragment4 = queueMenuHandler.outer;
                  if (queueFragment4.rewardedAd == null) {
                      Toast.makeText(queueFragment4.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                  } else {
                      queueFragment4.rewardedAd.setFullScreenContentCallback(new InterstitialDismissListener(queueMenuHandler));
                      QueueFragment queueFragment5 = queueMenuHandler.outer;
                      // Here AdMob passes 1 as the last argument, the reverse of the episode
                      // branch.
                      queueFragment5.rewardedAd.show((SerieDetailsActivity) queueFragment5.context, new RewardedAdListener2(queueMenuHandler, z3, mediaItem2,i5, 1));
                  }
              } else if (queueMenuHandler.outer.context.getString(R.string.appodeal).equals(type2)) {
                  Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(queueMenuHandler, z3, mediaItem2,i5));
                  Appodeal.show((SerieDetailsActivity) queueMenuHandler.outer.context, 128);
              } else if (queueMenuHandler.outer.context.getString(R.string.facebook).equals(type2)) {
                  QueueFragment queueFragment6 = queueMenuHandler.outer;
                  InterstitialAd interstitialAd2 = new InterstitialAd(queueFragment6.context, queueFragment6.settingsManager.getSettings().getFacebookInterstitialId());
                  interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(new FacebookAdListener(queueMenuHandler, interstitialAd2, z3, mediaItem2,i5)).build());
              }
              dialog3.dismiss();
              return;
      }
  }

  /**
   * Fixes kind 0, so onClick takes the episode adapter branch.
   */
  public RewardedAdClickListener(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, MediaItem mediaItem, int i2, boolean z2, Dialog dialog2) {
      this.kind = 0;
      this.target = episodeAdapterHolder;
      this.item = mediaItem;
      this.position = i2;
      this.rewarded = z2;
      this.dialog = dialog2;
  }

    /**
     * Fixes kind 1, so onClick takes the queue branch.
     */
    public RewardedAdClickListener(QueueFragment.QueueMenuHandler queueMenuHandler, MediaItem mediaItem, int i2, boolean z2, Dialog dialog2) {
        this.kind = 1;
        this.target = queueMenuHandler;
        this.item = mediaItem;
        this.position = i2;
        this.rewarded = z2;
        this.dialog = dialog2;
    }

}
