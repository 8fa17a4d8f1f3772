/*
 * Handles a button in a reward or player-choice dialog. Type 0 runs a rewarded ad from the network
 * named in the settings, handing `key` and the title to that network's loader or listener so that
 * playback can follow the reward. Type 1 and every other type open `key` as a stream link through
 * one of two AppUtils launchers. Every branch dismisses the dialog as its last step, without
 * waiting for any ad.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import util.AppUtils;

import java.util.Random;

public final class RewardOptionClickListener implements View.OnClickListener {
    public final int type;
    public final MediaPlaybackController.PlaybackHandler handler;
    public final Media media;
    /**
     * Holds the content type (for example "movie") on the ad path, where RewardedAdListener2
     * switches on it, and a stream link on the other paths.
     */
    public final String key;
    public final Dialog dialog;

    /**
     * Always builds a type-0 listener; its argument order is media then key, which the
     * five-argument constructor reverses.
     */
    public RewardOptionClickListener(MediaPlaybackController.PlaybackHandler handler, Media media, String str, Dialog dialog) {
        this.type = 0;
        this.handler = handler;
        this.media = media;
        this.key = str;
        this.dialog = dialog;
    }

    public RewardOptionClickListener(MediaPlaybackController.PlaybackHandler handler, String str, Media media, Dialog dialog, int type) {
        this.type = type;
        this.handler = handler;
        this.key = str;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {



            case 1:
                MediaPlaybackController.PlaybackHandler PlaybackHandler2 = this.handler;
                String title2 = this.key;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;

                // The key is passed in the place where DialogOptionClickListener passes the
                // video's link.
                AppUtils.streamWithMxPlayer(PlaybackHandler2.controller.context, title2, media2, PlaybackHandler2.controller.settingsManager);
                dialog2.dismiss();
                return;

            // Declared before case 0, but switch order does not matter: only types other than 0
            // and 1 land here.
            default:
                MediaPlaybackController.PlaybackHandler PlaybackHandler3 = this.handler;
                String title3 = this.key;
                Media media3 = this.media;
                Dialog dialog3 = this.dialog;

                AppUtils.openStreamForCasting(PlaybackHandler3.controller.context, title3, media3, PlaybackHandler3.controller.settingsManager);
                dialog3.dismiss();
                return;

            case 0:



                MediaPlaybackController.PlaybackHandler PlaybackHandler = this.handler;
                Media media = this.media;
                String str = this.key;
                Dialog dialog = this.dialog;

                // Toast indiquant que ça charge
                android.widget.Toast.makeText(
                        PlaybackHandler.controller.context,
                        com.zanime_newapp.R.string.loading_rewards,
                        android.widget.Toast.LENGTH_SHORT
                ).show();

                // Each branch below compares against this value; a null or unmatched name loads no
                // ad, yet the dialog is still dismissed.
                String selectedAds = PlaybackHandler.controller.settingsManager.getSettings().getDefaultRewardedNetworkAds();

                // Applovin callback
                if (PlaybackHandler.controller.context.getString(com.zanime_newapp.R.string.applovin).equals(selectedAds)) {
                    MediaPlaybackController it = PlaybackHandler.controller;
                    // Replaces the controller's rewarded ad before the listener is set;
                    // RewardedAdListener2 shows the ad through this same controller field, so it
                    // has to be assigned first. The context must be a BaseActivity, or the cast
                    // throws.
                    it.maxRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(
                            PlaybackHandler.controller.settingsManager.getSettings().getApplovinRewardUnitId(),
                            (com.zanime_newapp.ui.base.BaseActivity) PlaybackHandler.controller.context
                    );
                    // The listener is attached before the load; it shows the ad once it has loaded.
                    PlaybackHandler.controller.maxRewardedAd.setListener(new app.callbacks.RewardedAdListener2(PlaybackHandler, str, media));
                    PlaybackHandler.controller.maxRewardedAd.loadAd();


                } else if ("Vungle".equals(selectedAds)) {
                    // Each named network from here on delegates to the handler's loader for that
                    // network, with the title and the key.
                    PlaybackHandler.loadVungleRewarded(media, str);

                } else if ("Ironsource".equals(selectedAds)) {
                    PlaybackHandler.loadIronsourceRewarded(media, str);

                } else if ("AppNext".equals(selectedAds)) {
                    PlaybackHandler.loadAppNextRewarded(media, str);

                } else if ("StartApp".equals(selectedAds)) {
                    PlaybackHandler.loadStartAppRewarded(media, str);

                } else if ("UnityAds".equals(selectedAds)) {
                    PlaybackHandler.loadUnityRewarded(media, str);

                } else if ("Admob".equals(selectedAds)) {
                    PlaybackHandler.loadAdmobRewarded(media, str);

                } else if ("Facebook".equals(selectedAds)) {
                    PlaybackHandler.loadFacebookRewarded(media, str);

                } else if ("Appodeal".equals(selectedAds)) {

                    // The callbacks are registered before the Appodeal ad is shown.
                    com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(
                            new app.callbacks.MediaTypeRewardListener(PlaybackHandler, str, media)
                    );
                    // As in the AppLovin branch, this cast requires the controller's context to be
                    // a BaseActivity.
                    com.appodeal.ads.Appodeal.show(
                            (com.zanime_newapp.ui.base.BaseActivity) PlaybackHandler.controller.context,
                            com.appodeal.ads.Appodeal.REWARDED_VIDEO
                    );

                } else if ("Auto".equals(selectedAds)) {

                    // nextInt(8) yields 0 to 7: the seven cases and AdMob (default) have an equal chance.
                    int random = new Random().nextInt(8);

                    // Case 2 repeats the register-then-show order of the named Appodeal branch.
                    switch (random) {
                        case 0:
                            PlaybackHandler.loadStartAppRewarded(media, str);
                            break;

                        case 1:
                            PlaybackHandler.loadUnityRewarded(media, str);
                            break;

                        case 2:
                            com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new app.callbacks.MediaTypeRewardListener(PlaybackHandler, str, media));
                            com.appodeal.ads.Appodeal.show((com.zanime_newapp.ui.base.BaseActivity) PlaybackHandler.controller.context, com.appodeal.ads.Appodeal.REWARDED_VIDEO);
                            break;

                        case 3:
                            PlaybackHandler.loadFacebookRewarded(media, str);
                            break;

                        case 4:
                            PlaybackHandler.loadVungleRewarded(media, str);
                            break;

                        case 5:
                            PlaybackHandler.loadAppNextRewarded(media, str);
                            break;

                        case 6:
                            PlaybackHandler.loadIronsourceRewarded(media, str);
                            break;

                        default:
                            PlaybackHandler.loadAdmobRewarded(media, str);
                            break;
                    }
                }

                // Runs right after the ad load or show has started; the reward and playback arrive
                // later through the listeners.
                dialog.dismiss();
                return;


        }
    }
}
