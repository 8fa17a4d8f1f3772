/*
 * Routes one View.OnClickListener class to two dozen different click actions by storing an integer
 * action code and three untyped slots, then switching on that code in onClick. Each constructor
 * fixes the code and fills target, payload and extra with the objects its branch later casts back,
 * so a constructor's slot order and its branch's casts must agree. Branches either gate playback
 * on premium and watch-ads settings, start a subscription check or a payment screen, remove
 * library items through RxJava on an io thread, share a stream link, or read an ad-network name
 * from server settings and hand the media to that network's listener. Most branches that receive a
 * dialog dismiss it right after starting their work, without waiting for any load, ad or request
 * to finish.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import streamingads.ApplovinRewardListener;
import streamingads.AppodealRewardListener;
import streamingads.IronsourceRewardListener;
import streamingads.StartAppLoadListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.criteo.publisher.k0_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.plans.Plan;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.payment.Payment;
import com.zanime_newapp.ui.payment.PaymentPaypal;
import com.zanime_newapp.ui.payment.PaymentStripe;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import playerads.AppodealInterstitialListener;
import playerads.InterstitialClosedListener;
import playerads.IronsourceInterstitialListener;
import playerads.PlayerAdErrorCallback;
import playerads.StartAppAdListener;
import playerads.VungleLoadListener;
import playerads.VunglePlayListener;

import episodes.AdClickedCallbacks;
import episodes.AdErrorCallbacks;
import episodes.AdLoadedCallbacks;
import episodes.AdOpenedCallbacks;
import episodes.AnimeApplovinListener;
import episodes.AnimeAppodealListener;
import episodes.AnimeEpisodesAdapter;
import episodes.AnimeIronsourceListener;
import episodes.AnimeStartAppListener;
import episodes.AnimeVungleLoadListener;
import episodes.AnimeVunglePlayListener;
import app.ui.listeners2.DismissClickListener;
import episodes.EpisodesAdapter;
import episodes.EpisodesAdmobLoadCallback;
import episodes.EpisodesApplovinListener;
import episodes.EpisodesAppodealListener;
import episodes.EpisodesIronsourceListener;
import episodes.EpisodesStartAppListener;
import episodes.EpisodesUnityListener;
import episodes.EpisodesUnityShowListener;
import episodes.EpisodesVungleLoadListener;
import episodes.EpisodesVunglePlayListener;
import app.ui.listeners.FacebookMediaInterstitialListener;
import episodes.SeasonAdClickedCallback;
import episodes.SeasonAdLoadedCallback;
import episodes.SeasonAdOpenedCallback;
import episodes.SeasonAdmobLoadCallback;
import episodes.SeasonApplovinListener;
import episodes.SeasonAppodealListener;
import episodes.SeasonEpisodesAdapter;
import episodes.SeasonFacebookListener;
import episodes.SeasonIronsourceListener;
import episodes.SeasonStartAppListener;
import episodes.SeasonUnityListener;
import episodes.SeasonUnityShowListener;
import episodes.SeasonVungleLoadListener;
import episodes.SeasonVunglePlayListener;
import episodes.SerieApplovinListener;
import episodes.SerieAppodealListener;
import episodes.SerieEpisodesAdapter;
import episodes.SerieGoProListener;
import episodes.SerieIronsourceListener;
import episodes.SerieStartAppListener;
import episodes.SerieVungleLoadListener;
import episodes.SerieVunglePlayListener;

import java.util.Objects;
import java.util.Random;

import app.ui.listeners2.AdClickedListener;
import app.ui.listeners2.AdLoadedListener;
import app.ui.listeners2.AdOpenedListener;
import callbacks.AnimeGoProListener;
import callbacks.ErrorCallbacks;
import callbacks.WatchAdsClickListener;

import subscriptions.AccountFragment;
import subscriptions.DefaultSubscriptionObserver;
import subscriptions.PaypalSubscriptionObserver;
import subscriptions.StripeSubscriptionObserver;

import app.callbacks.AdClickHandler;
import app.callbacks.AdClosedListener;
import app.callbacks.AdErrorListener;
import app.callbacks.AdOpenedHandler;
import app.callbacks.CastSourceActions;
import app.callbacks.EpisodeRewardListener;
import latest.LatestStartAppListener;
import latest.PlayerAdLoadedCallback;
import app.callbacks.RewardedAdCallback;

import notifications.MovieApplovinListener;
import notifications.MovieAppodealListener;
import notifications.MovieIronsourceListener;
import notifications.MovieStartAppLoadListener;
import notifications.MovieVungleLoadListener;
import notifications.MovieVunglePlayListener;

import library.EpisodesListAdapter;
import library.HistoryListAdapter;
import library.HistoryRemovedObserver;
import library.ListItemRemovedObserver;
import library.MovieRemovedObserver;
import library.MoviesListAdapter;
import library.RecommendationAdapter;
import library.SeriesListAdapter;
import library.StreamsListAdapter;

import app.dispatch2.DispatchCallback;
import app.dispatch.ActionDispatcher;
import callbacks2.UiActionRunnable;
import downloads.DownloadActions;
import app.model.ContentResult;
import repository.AnimeRepository;
import util.ErrorDialogs;
import app.model.GeneralResponse;
import player.control.PlayerController;
import plans.PlansAdapter;
import observers.PaypalSettingsObserver;
import observers.StripeSettingsObserver;
import of.DownloadMediaObserver;
import of.DownloadsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener that routes view clicks to the action selected by {@code actionType},
 * using the state captured in {@code target}, {@code payload} and {@code extra}.
 */
public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each constructor sets one fixed value from 0 to 23 and every
     * one of those values has a matching case, so no separate default branch exists; a value
     * outside 0 to 23 would do nothing on click.
     */
    public final int actionType;
    /**
     * The three slots are typed Object and checked only by the casts in onClick, so a slot holding
     * the wrong type for its action code fails there with ClassCastException rather than at
     * construction. All three are final and assigned once.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Action 0: keeps the dialog maker with the text view and progress bar that are passed,
     * together with the clicked view, to its static retry handler.
     */
    public DialogClickHandler(DialogMaker owner, TextView tv, ProgressBar pb) {
        this.actionType = 0;
        this.target = owner;
        this.payload = tv;
        this.extra = pb;
    }

    /**
     * Action 2: the context goes into extra and is later cast to BaseActivity to serve as the
     * LiveData lifecycle owner, so it must be one or the click throws ClassCastException.
     */
    public DialogClickHandler(DownloadsAdapter.ViewHolder owner, DownloadItem data, Context context) {
        this.actionType = 2;
        this.target = owner;
        this.payload = data;
        this.extra = context;
    }

    /**
     * Action 3: the response's payment method picks which subscription check runs; the dialog in
     * extra is dismissed once that check has been subscribed.
     */
    public DialogClickHandler(AccountFragment owner, GeneralResponse packeges, Dialog dialog) {
        this.actionType = 3;
        this.target = owner;
        this.payload = packeges;
        this.extra = dialog;
    }

    /**
     * Action 4 is the only constructor that fills payload before target: the text view goes into
     * payload and the upgrade button into target, which is exactly how case 4 casts them back.
     */
    public DialogClickHandler(TextView tv_upgrade, Button bt_upgrade, ImageButton bt_close) {
        this.actionType = 4;
        this.payload = tv_upgrade;
        this.target = bt_upgrade;
        this.extra = bt_close;
    }

    /**
     * Action 5: the host reaches settings, context, the rewarded ad field and the StartApp ad
     * through its outer reference, so all of those must be set before the click.
     */
    public DialogClickHandler(CastSourceActions.CastSourceActionsHost owner, LatestEpisodes episode, Dialog dialog) {
        this.actionType = 5;
        this.target = owner;
        this.payload = episode;
        this.extra = dialog;
    }

    /**
     * Action 7: the result supplies both itself and its download URL to the host's download start.
     */
    public DialogClickHandler(DownloadActions.DownloadActionsHost owner, ContentResult result, Dialog dialog) {
        this.actionType = 7;
        this.target = owner;
        this.payload = result;
        this.extra = dialog;
    }

    public DialogClickHandler(RecommendationAdapter.ViewHolder owner, Animes animes, Dialog dialog) {
        this.actionType = 8;
        this.target = owner;
        this.payload = animes;
        this.extra = dialog;
    }

    public DialogClickHandler(MoviesListAdapter.ViewHolder owner, Media movie, Dialog dialog) {
        this.actionType = 9;
        this.target = owner;
        this.payload = movie;
        this.extra = dialog;
    }

    public DialogClickHandler(SeriesListAdapter.ViewHolder owner, Series series, Dialog dialog) {
        this.actionType = 10;
        this.target = owner;
        this.payload = series;
        this.extra = dialog;
    }

    public DialogClickHandler(HistoryListAdapter.ViewHolder owner, Media movie, Dialog dialog) {
        this.actionType = 11;
        this.target = owner;
        this.payload = movie;
        this.extra = dialog;
    }

    public DialogClickHandler(StreamsListAdapter.ViewHolder owner, Stream stream, Dialog dialog) {
        this.actionType = 12;
        this.target = owner;
        this.payload = stream;
        this.extra = dialog;
    }

    public DialogClickHandler(EpisodesListAdapter.ViewHolder owner, Media movie, Dialog dialog) {
        this.actionType = 13;
        this.target = owner;
        this.payload = movie;
        this.extra = dialog;
    }

    /**
     * Action 14 puts the context in payload and the plan in extra, the reverse of the owner, data,
     * dialog order most constructors use, and it takes no dialog because case 14 dismisses
     * nothing.
     */
    public DialogClickHandler(PlansAdapter.ViewHolder owner, Context context, Plan plan) {
        this.actionType = 14;
        this.target = owner;
        this.payload = context;
        this.extra = plan;
    }

    public DialogClickHandler(EasyPlexMainPlayer owner, Media media, Dialog dialog) {
        this.actionType = 15;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    public DialogClickHandler(SerieEpisodesAdapter.EpisodeViewHolder owner, Media media, Dialog dialog) {
        this.actionType = 16;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    public DialogClickHandler(AnimeEpisodesAdapter.EpisodeViewHolder owner, Media media, Dialog dialog) {
        this.actionType = 17;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    public DialogClickHandler(SeasonEpisodesAdapter.SettingsLauncher owner, Media media, Dialog dialog) {
        this.actionType = 18;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    public DialogClickHandler(EpisodesAdapter.LockedTitleHandler owner, Media media, Dialog dialog) {
        this.actionType = 19;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    /**
     * Action 20 carries a History instead of a dialog; case 20 builds its own unlock dialog only
     * when that branch of the decision is taken.
     */
    public DialogClickHandler(SerieDetailsActivity owner, Media media, History history) {
        this.actionType = 20;
        this.target = owner;
        this.payload = media;
        this.extra = history;
    }

    public DialogClickHandler(SettingsActivity owner, GeneralResponse packeges, Dialog dialog) {
        this.actionType = 21;
        this.target = owner;
        this.payload = packeges;
        this.extra = dialog;
    }

    /**
     * Action 22 overloads the StreamingetailsActivity constructor with two strings; Java picks it
     * over the action-23 constructor from the static argument types, so passing a Media and a
     * Dialog always gives action 23.
     */
    public DialogClickHandler(StreamingetailsActivity owner, String streamId, String link) {
        this.actionType = 22;
        this.target = owner;
        this.payload = streamId;
        this.extra = link;
    }

    public DialogClickHandler(StreamingetailsActivity owner, Media movie, Dialog dialog) {
        this.actionType = 23;
        this.target = owner;
        this.payload = movie;
        this.extra = dialog;
    }

    /**
     * Action 1 is the anime counterpart of action 20; it and action 6 are declared after action
     * 23, so the codes do not follow source order.
     */
    public DialogClickHandler(AnimeDetailsActivity owner, Media media, History history) {
        this.actionType = 1;
        this.target = owner;
        this.payload = media;
        this.extra = history;
    }

    /**
     * Action 6: the notification activity supplies the rewarded ad objects and settings read in
     * case 6.
     */
    public DialogClickHandler(MovieNotificationLaunchActivity owner, Media media, Dialog dialog) {
        this.actionType = 6;
        this.target = owner;
        this.payload = media;
        this.extra = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the three slots as its constructor filled them and then acts; only case
        // 0 uses the clicked view, passing it on to the retry handler.
        switch (actionType) {
            case 0: {
                DialogMaker owner = (DialogMaker) this.target;
                TextView tv = (TextView) this.payload;
                ProgressBar pb = (ProgressBar) this.extra;
                DialogMaker.onRetryClick(owner, tv, pb, view);
                break;
            }
            case 1: {
                AnimeDetailsActivity owner = (AnimeDetailsActivity) this.target;
                Media media = (Media) this.payload;
                History history = (History) this.extra;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                // Throws NullPointerException here when the handler was built with a null
                // activity, before any settings or user info are read.
                Objects.requireNonNull(owner);
                // Tests run in order and the first match wins. Premium media with a premium user
                // prepares the playback helper before playing. For example, media premium 0, user
                // premium 0 and watch-ads 1 reach the unlock dialog; media premium 1 with user
                // premium 0 fails all four tests and ends in the premium-required dialog.
                if (media.getPremium() == 1 && owner.authManager.getUserInfo().getPremium() == 1) {
                    owner.playbackHelper.prepare();
                    owner.startPlayback(history, media);
                } else if (owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && owner.authManager.getUserInfo().getPremium() == 0) {
                    // A new dialog is built on every click that reaches this branch.
                    // setCancelable(false) keeps the back key from closing it, so it closes only
                    // through the listeners set on its views.
                    Dialog dialog = new Dialog(owner);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // The parameters start as a copy of the window's current attributes so that
                    // only gravity and size change; they are applied after show(), once the window
                    // is on screen.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    View text_view_go_pro = dialog.findViewById(R.id.text_view_go_pro);
                    text_view_go_pro.setOnClickListener(new AnimeGoProListener(owner, dialog));
                    View view_watch_ads_to_play = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads listener gets the same history and media the direct-play
                    // branches pass to startPlayback, plus this dialog.
                    view_watch_ads_to_play.setOnClickListener(new WatchAdsClickListener(owner, history, media, dialog));
                    View bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissClickListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (owner.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    // Reached when watch-ads is off and the media is free, whatever the user's
                    // premium flag is.
                    owner.startPlayback(history, media);
                } else if (owner.authManager.getUserInfo().getPremium() == 1 && media.getPremium() == 0) {
                    // Reached for a premium user on free media whenever watch-ads is not 0; with
                    // watch-ads at 0 the previous branch has already played it.
                    owner.startPlayback(history, media);
                } else {
                    // Every remaining combination lands here, including premium media for a
                    // non-premium user and premium-flag values other than 0 or 1.
                    ErrorDialogs.showPremiumRequired(owner);
                }
                break;
            }
            case 2: {
                DownloadsAdapter.ViewHolder owner = (DownloadsAdapter.ViewHolder) this.target;
                DownloadItem data = (DownloadItem) this.payload;
                Context context = (Context) this.extra;
                // The view holder's outer adapter supplies the repository whose DAO is queried.
                AnimeRepository repository = owner.owner.repository;
                // mediaId is held as a string; a non-numeric value throws NumberFormatException
                // before any query is made.
                int t_id = Integer.parseInt(data.info.mediaId);
                // The LiveData result is observed with the activity as lifecycle owner, so the
                // observer is removed when that activity is destroyed. The observer gets the
                // holder, context and item to act on once the media row arrives.
                repository.mediaDao.getMediaById(t_id).observe((BaseActivity) context, new DownloadMediaObserver(owner, context, data));
                break;
            }
            case 3: {
                AccountFragment owner = (AccountFragment) this.target;
                GeneralResponse plan = (GeneralResponse) this.payload;
                Dialog dialog = (Dialog) this.extra;
                int i = AccountFragment.REQUEST_CODE;
                Objects.requireNonNull(owner);
                // The null test has to come first because equals is called on the method value
                // itself. Matching is exact and case-sensitive: for example PayPal or an empty
                // string fall through to the last branch rather than the paypal one.
                if (plan.getPaymentMethod() != null && !plan.getPaymentMethod().isEmpty() && plan.getPaymentMethod().equals("paypal")) {

                    // The check is subscribed on an io thread and observed on the main thread, so
                    // the observer's callbacks run on the UI thread.
                    owner.subscriptionRepository.checkPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PaypalSubscriptionObserver(owner));

                } else if (plan.getPaymentMethod() != null && !plan.getPaymentMethod().isEmpty() && plan.getPaymentMethod().equals("stripe")) {

                    owner.subscriptionRepository.checkStripeSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StripeSubscriptionObserver(owner));

                } else {
                    // A missing or unknown method still runs the PayPal check, but reports to a
                    // different observer than the paypal branch uses.
                    owner.subscriptionRepository.checkPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultSubscriptionObserver(owner));
                }
                // Dismissed straight after subscribing, while the subscription check is still
                // running in the background.
                dialog.dismiss();
                break;
            }
            case 4: {
                TextView tv_upgrade = (TextView) this.payload;
                Button bt_upgrade = (Button) this.target;
                ImageButton bt_close = (ImageButton) this.extra;
                int i = AccountFragment.REQUEST_CODE;
                // Only changes visibility: the text is shown and both buttons are hidden, with no
                // other state touched.
                tv_upgrade.setVisibility(View.VISIBLE);
                bt_upgrade.setVisibility(View.GONE);
                bt_close.setVisibility(View.GONE);
                break;
            }
            case 5: {
                CastSourceActions.CastSourceActionsHost owner = (CastSourceActions.CastSourceActionsHost) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Reads the player ad network, not the rewarded one. AppLovin is matched against a
                // string resource and every other name against a literal; an unmatched or null
                // value shows no ad but still reaches the dismiss at the end.
                String type = owner.outer.settingsManager.getSettings().getPlayerAdNetwork();
                if (owner.outer.context.getString(R.string.applovin).equals(type)) {
                    // Looks up the rewarded instance for the configured unit on each click and
                    // stores it on the outer object, replacing whatever was there.
                    owner.outer.maxRewardedAd = MaxRewardedAd.getInstance(owner.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) owner.outer.context);
                    // The listener is set before loadAd so it is already attached when the load
                    // reports back.
                    owner.outer.maxRewardedAd.setListener(new RewardedAdCallback(owner, episode));
                    owner.outer.maxRewardedAd.loadAd();
                    // Checked immediately after the load request, so showAd runs here only if
                    // isReady is already true at that moment; otherwise this branch shows nothing
                    // itself.
                    if (owner.outer.maxRewardedAd.isReady()) {

                        owner.outer.maxRewardedAd.showAd();
                    }
                } else if ("Vungle".equals(type)) {
                    owner.showVungle(episode);

                } else if ("Ironsource".equals(type)) {
                    owner.showIronsource(episode);
                } else if ("AppNext".equals(type)) {
                    owner.showAppNext(episode);
                } else if ("StartApp".equals(type)) {
                    // StartApp is shown directly with the episode listener; this branch makes no
                    // load call first.
                    owner.outer.startAppAd.showAd(new LatestStartAppListener(owner, episode));
                } else if ("UnityAds".equals(type)) {
                    owner.showUnityAds(episode);
                } else if ("Admob".equals(type)) {
                    owner.showAdmob(episode);
                } else if ("Facebook".equals(type)) {
                    owner.showFacebook(episode);
                } else if ("Appodeal".equals(type)) {
                    // Set through a static method, so these callbacks are not tied to this host;
                    // they are registered before show so they are in place for the ad being shown.
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardListener(owner, episode));
                    Appodeal.show((BaseActivity) owner.outer.context, 128);
                } else if ("Auto".equals(type)) {
                    // nextInt(8) gives 0 to 7 with equal odds: the seven listed networks and
                    // AdMob (default). For example, 4 shows Vungle.
                    switch (new Random().nextInt(8)) {
                        case 0:
                            owner.outer.startAppAd.showAd(new LatestStartAppListener(owner, episode));
                            break;
                        case 1:
                            owner.showUnityAds(episode);
                            break;
                        case 2:
                            Appodeal.setRewardedVideoCallbacks(new EpisodeRewardListener(owner, episode));
                            Appodeal.show((BaseActivity) owner.outer.context, 128);
                            break;
                        case 3:
                            owner.showFacebook(episode);
                            break;
                        case 4:
                            owner.showVungle(episode);
                            break;
                        case 5:
                            owner.showAppNext(episode);
                            break;
                        case 6:
                            owner.showIronsource(episode);
                            break;
                        default:
                            owner.showAdmob(episode);
                    }
                }
                // Runs after every branch, including an unmatched network name and an AppLovin ad
                // that was not ready, so the dialog always closes on click.
                dialog.dismiss();
                break;
            }
            case 6: {
                MovieNotificationLaunchActivity owner = (MovieNotificationLaunchActivity) this.target;
                Media movie = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Uses the default rewarded network setting, and compares every name, AppLovin
                // included, against string resources rather than literals.
                String type = owner.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (owner.getString(R.string.applovin).equals(type)) {
                    // The movie listener is registered first; the ad is shown only if it is
                    // already loaded.
                    owner.maxRewardedAd.setListener(new MovieApplovinListener(owner, movie));
                    if (owner.maxRewardedAd.isReady()) {
                        owner.maxRewardedAd.showAd();
                    }
                } else if (owner.getString(R.string.vungle).equals(type)) {
                    // playAd is called right after loadAd, without waiting for the load listener;
                    // the play listener carries the movie.
                    Vungle.loadAd(owner.settingsManager.getSettings().getVungleRewardPlacementName(), new MovieVungleLoadListener(owner));
                    Vungle.playAd(owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new MovieVunglePlayListener(owner, movie));
                } else if (owner.getString(R.string.ironsource).equals(type)) {
                    // The listener is registered before showRewardedVideo so the rewarded events
                    // of this show reach it.
                    IronSource.setRewardedVideoListener(new MovieIronsourceListener(owner, movie));
                    IronSource.showRewardedVideo(owner.settingsManager.getSettings().getIronsourceRewardPlacementName());
                } else if (owner.getString(R.string.appnext).equals(type)) {
                    // A new RewardedVideo is built per click, and all six callbacks are attached
                    // before loadAd and showAd are called back to back.
                    RewardedVideo rewardedVideo = new RewardedVideo(owner, owner.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.MOVIE_NOTIFICATION);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.MOVIE_NOTIFICATION);
                    rewardedVideo.setOnAdClickedCallback(AdClickedListener.second);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(owner, movie));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(owner));
                    rewardedVideo.setOnVideoEndedCallback(k0_2.s);
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                } else if (owner.getString(R.string.startapp).equals(type)) {
                    // The video listener is attached before loading; this branch itself only
                    // requests a rewarded-video load and calls no show method.
                    owner.startAppAd.setVideoListener(new ActionDispatcher(owner, movie));
                    owner.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new MovieStartAppLoadListener(owner));
                } else if (owner.getString(R.string.unityads).equals(type)) {
                    // Unity, AdMob and Facebook are delegated to helper methods on the activity,
                    // each given the movie.
                    owner.showUnityAds(movie);
                } else if (owner.getString(R.string.admob).equals(type)) {
                    owner.showAdmobRewarded(movie);
                } else if (owner.getString(R.string.appodeal).equals(type)) {
                    Appodeal.setRewardedVideoCallbacks(new MovieAppodealListener(owner, movie));
                    Appodeal.show(owner, 128);
                } else if (owner.getString(R.string.facebook).equals(type)) {
                    owner.showFacebookRewarded(movie);
                } else if (owner.getString(R.string.auto).equals(type)) {
                    // Five outcomes, 0 to 4, with equal odds. Outcome 0 loads StartApp, 1 to 3 show
                    // Unity, Appodeal or Facebook, 4 AdMob.
                    switch (new Random().nextInt(5)) {
                        case 0:
                            owner.startAppAd.setVideoListener(new ActionDispatcher(owner, movie));
                            owner.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new MovieStartAppLoadListener(owner));
                            break;
                        case 1:
                            owner.showUnityAds(movie);
                            break;
                        case 2:
                            Appodeal.setRewardedVideoCallbacks(new MovieAppodealListener(owner, movie));
                            Appodeal.show(owner, 128);
                            break;
                        case 3:
                            owner.showFacebookRewarded(movie);
                            break;
                        default:
                            owner.showAdmobRewarded(movie);
                    }
                }
                // Dismissed whichever network was chosen, without waiting for the ad.
                dialog.dismiss();
                break;
            }
            case 7: {
                DownloadActions.DownloadActionsHost owner = (DownloadActions.DownloadActionsHost) this.target;
                ContentResult result = (ContentResult) this.payload;
                Dialog dialog = (Dialog) this.extra;
                int WRITE_REQUEST_CODE = DownloadActions.DownloadActionsHost.REQUEST_CODE;
                Objects.requireNonNull(owner);
                // The download URL is read from the same result that is passed along with it.
                owner.startDownload(result, result.getDownloadUrl());
                dialog.dismiss();
                break;
            }
            case 8: {
                RecommendationAdapter.ViewHolder owner = (RecommendationAdapter.ViewHolder) this.target;
                Animes animes = (Animes) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // The wrapped action runs on an io thread; its disposable joins the adapter's
                // composite so it can be disposed together with the adapter's other subscriptions.
                owner.owner.compositeDisposable.add(
                        new CompletableFromAction(new DispatchCallback(owner, animes))
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                );
                // Dismissed without waiting for the io action to complete.
                dialog.dismiss();
                break;
            }
            case 9: {
                MoviesListAdapter.ViewHolder owner = (MoviesListAdapter.ViewHolder) this.target;
                Media movie = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // The removal is subscribed on io and observed on the main thread; cache() keeps
                // the outcome for any later subscriber, though only the one observer subscribes
                // here.
                owner.owner.repository.removeMovie(movie.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()
                        .subscribe(new MovieRemovedObserver(owner));
                dialog.dismiss();
                // Posted to the main looper 300 ms after the dialog is dismissed. The delay is a
                // fixed time, not tied to the removal finishing, so the runnable may run before or
                // after the observer is notified.
                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(owner), 300);
                break;
            }
            case 10: {
                SeriesListAdapter.ViewHolder owner = (SeriesListAdapter.ViewHolder) this.target;
                Series series = (Series) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Same io-thread pattern as case 8, with the series passed to the action instead
                // of an Animes item.
                owner.owner.compositeDisposable.add(
                        new CompletableFromAction(new DispatchCallback(owner, series))
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                );
                dialog.dismiss();
                break;
            }
            case 11: {
                HistoryListAdapter.ViewHolder owner = (HistoryListAdapter.ViewHolder) this.target;
                Media movie = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Same remove, observe, dismiss and delayed-post sequence as case 9, but calling
                // the history removal and reporting to the history observer.
                owner.owner.repository.removeFromHistory(movie.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()
                        .subscribe(new HistoryRemovedObserver(owner));
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(owner), 300);
                break;
            }
            case 12: {
                StreamsListAdapter.ViewHolder owner = (StreamsListAdapter.ViewHolder) this.target;
                Stream movie = (Stream) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Same io-thread pattern as cases 8 and 10, but the stream is handed to an
                // ActionDispatcher rather than a DispatchCallback.
                owner.owner.compositeDisposable.add(
                        new CompletableFromAction(new ActionDispatcher(owner, movie))
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                );
                dialog.dismiss();
                break;
            }
            case 13: {
                EpisodesListAdapter.ViewHolder owner = (EpisodesListAdapter.ViewHolder) this.target;
                Media movie = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Removal goes through the repository's service instead of a repository method,
                // with the same threading, caching and 300 ms post as case 9.
                owner.owner.repository.service.removeMovieFromFavorite(movie.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()
                        .subscribe(new ListItemRemovedObserver(owner));
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(owner), 300);
                break;
            }
            case 14: {
                PlansAdapter.ViewHolder owner = (PlansAdapter.ViewHolder) this.target;
                Context context = (Context) this.payload;
                Plan plan = (Plan) this.extra;
                // The payment type is matched exactly against All, Paypal and Stripe; any other
                // value, null included, does nothing on click.
                String pays_type = owner.owner.settingsManager.getSettings().getPaymentType();
                if ("All".equals(pays_type)) {
                    // The plan travels as the payment extra; putExtra accepts it only because Plan
                    // is Parcelable or Serializable, which the compile-time overload choice
                    // requires.
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                } else if ("Paypal".equals(pays_type)) {
                    // The PayPal screen opens only when the client id is non-null; otherwise a
                    // warning dialog is shown in its place.
                    if (owner.owner.settingsManager.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", plan);
                        context.startActivity(intent);
                    } else {
                        // This warning dialog is cancelable, unlike the unlock dialogs, and both
                        // of its buttons get DismissClickListener with different second arguments.
                        final Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_paypal_warning);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        // Wraps its content and keeps the window's default gravity, whereas the
                        // unlock dialogs fill the screen and sit at the bottom.
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        View Done = dialog.findViewById(R.id.bt_getcode);
                        Done.setOnClickListener(new DismissClickListener(dialog, 11));
                        View bt_close = dialog.findViewById(R.id.bt_close);
                        bt_close.setOnClickListener(new DismissClickListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    }
                } else if ("Stripe".equals(pays_type)) {
                    // Stripe opens its screen without any client-id check.
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                }
                break;
            }
            case 15: {
                EasyPlexMainPlayer owner = (EasyPlexMainPlayer) this.target;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                int i = EasyPlexMainPlayer.REQUEST_CODE;
                // Interstitial network for the player screen. This case has no AppLovin or Unity
                // Ads branch, so those names, like any unmatched value, show nothing before the
                // dismiss.
                String type = owner.settingsManager.getSettings().getPlayerAdNetwork();
                if ("Vungle".equals(type)) {
                    // Uses the interstitial placement id, while the episode cases below pass the
                    // reward placement name; playAd follows loadAd immediately.
                    Vungle.loadAd(owner.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleLoadListener(owner));
                    Vungle.playAd(owner.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayListener(owner, media));

                } else if ("Ironsource".equals(type)) {

                    // loadInterstitial is called before the listener is set, and no show method is
                    // called in this branch.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronsourceInterstitialListener(owner, media));
                } else if ("AppNext".equals(type)) {
                    // loadAd and showAd are called back to back, and the five callbacks are
                    // attached only after both calls.
                    Interstitial interstitial = new Interstitial(owner, owner.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(PlayerAdLoadedCallback.INSTANCE);
                    interstitial.setOnAdOpenedCallback(AdOpenedHandler.SECOND);
                    interstitial.setOnAdClickedCallback(AdClickHandler.playerClickHandler);
                    interstitial.setOnAdClosedCallback(new InterstitialClosedListener(owner, media));
                    interstitial.setOnAdErrorCallback(PlayerAdErrorCallback.INSTANCE);
                } else if (owner.getString(R.string.startapp).equals(type)) {
                    // StartApp, AdMob, Appodeal, Facebook and Auto are matched through string
                    // resources, while Vungle, IronSource and AppNext use literals, so both forms
                    // must equal the stored setting.
                    owner.startAppAd.showAd(new StartAppAdListener(owner, media));
                } else if (owner.getString(R.string.admob).equals(type)) {
                    owner.showAdmobInterstitial(media);

                } else if (owner.getString(R.string.appodeal).equals(type)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(owner, media));
                    Appodeal.show(owner, 3);
                } else if (owner.getString(R.string.facebook).equals(type)) {
                    owner.showFacebookInterstitial(media);
                } else if (owner.getString(R.string.auto).equals(type)) {
                    // Four outcomes, 0 to 3, with equal odds: StartApp, Facebook, Appodeal or AdMob.
                    switch (new Random().nextInt(4)) {
                        case 0:
                            owner.startAppAd.showAd(new StartAppAdListener(owner, media));
                            break;
                        case 1:
                            owner.showFacebookInterstitial(media);
                            break;
                        case 2:
                            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(owner, media));
                            Appodeal.show(owner, 3);
                            break;
                        default:
                            owner.showAdmobInterstitial(media);
                    }
                }
                // Dismissed after any branch, or directly when no name matched.
                dialog.dismiss();
                break;
            }
            case 16: {
                SerieEpisodesAdapter.EpisodeViewHolder owner = (SerieEpisodesAdapter.EpisodeViewHolder) this.target;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                // The player is flagged as showing ads before the network is chosen, so the flag
                // stays set even when no branch matches. The cast needs the outer adapter's
                // listener to be the player activity.
                String ads_type = owner.owner.settingsManager.getSettings().getPlayerAdNetwork();
                if (owner.owner.context.getString(R.string.applovin).equals(ads_type)) {
                    // showAd is called with no readiness check, and the listener carrying the
                    // media is attached only after that call.
                    owner.owner.maxInterstitialAd.showAd();
                    owner.owner.maxInterstitialAd.setListener(new SerieApplovinListener(owner, media));
                } else if ("Vungle".equals(ads_type)) {
                    // Episode interstitials use the Vungle reward placement name, with a fresh
                    // AdConfig per click.
                    Vungle.loadAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new SerieVungleLoadListener(owner));
                    Vungle.playAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new SerieVunglePlayListener(owner, media));
                } else if ("Ironsource".equals(ads_type)) {

                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new SerieIronsourceListener(owner, media));

                } else if ("AppNext".equals(ads_type)) {
                    Interstitial interstitial = new Interstitial(owner.owner.context, owner.owner.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedCallbacks.SERIE_EPISODES);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallbacks.SERIE_EPISODES);
                    interstitial.setOnAdClickedCallback(AdClickedCallbacks.SERIE_EPISODES);
                    interstitial.setOnAdClosedCallback(new InterstitialClosedListener(owner, media));
                    interstitial.setOnAdErrorCallback(AdErrorCallbacks.SERIE_EPISODES);
                } else if ("StartApp".equals(ads_type)) {
                    owner.owner.startAppAd.showAd(new SerieStartAppListener(owner, media));
                } else if ("UnityAds".equals(ads_type)) {
                    // Unity, AdMob and Facebook go through helper methods on the view holder, each
                    // given the media.
                    owner.showUnityAds(media);
                } else if ("Admob".equals(ads_type)) {
                    owner.showAdmobInterstitial(media);

                } else if ("Facebook".equals(ads_type)) {

                    owner.showFacebookInterstitial(media);
                } else if ("Appodeal".equals(ads_type)) {

                    Appodeal.setInterstitialCallbacks(new SerieAppodealListener(owner, media));
                    Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                } else if ("Auto".equals(ads_type)) {
                    // nextInt(5) already yields 0 to 4, so the remainder leaves it unchanged.
                    // There is no case 2, so 2 falls to default: AdMob, StartApp, Unity, Facebook
                    // and Appodeal each get one chance in five.
                    switch (new Random().nextInt(5) % 5) {
                        case 0:
                            owner.owner.startAppAd.showAd(new SerieStartAppListener(owner, media));
                            break;
                        case 1:
                            owner.showUnityAds(media);
                            break;
                        case 3:
                            owner.showFacebookInterstitial(media);
                            break;
                        case 4:
                            Appodeal.setInterstitialCallbacks(new SerieAppodealListener(owner, media));
                            Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                            break;
                        default:
                            owner.showAdmobInterstitial(media);
                    }
                }
                dialog.dismiss();
                break;
            }
            case 17: {
                AnimeEpisodesAdapter.EpisodeViewHolder owner = (AnimeEpisodesAdapter.EpisodeViewHolder) this.target;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                // Same flow as case 16, except that the helpers are static adapter methods called
                // with the outer adapter, and several listeners receive that adapter instead of
                // the view holder.
                String ads_type = owner.owner.settingsManager.getSettings().getPlayerAdNetwork();
                if (owner.owner.context.getString(R.string.applovin).equals(ads_type)) {
                    owner.owner.maxInterstitialAd.showAd();
                    owner.owner.maxInterstitialAd.setListener(new AnimeApplovinListener(owner, media));
                } else if ("Vungle".equals(ads_type)) {
                    Vungle.loadAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AnimeVungleLoadListener(owner));
                    Vungle.playAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new AnimeVunglePlayListener(owner, media));
                } else if ("Ironsource".equals(ads_type)) {
                    // Throws NullPointerException before loading if the holder has no outer
                    // adapter.
                    Objects.requireNonNull(owner.owner);

                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new AnimeIronsourceListener(owner.owner, media));

                } else if ("AppNext".equals(ads_type)) {
                    Interstitial interstitial = new Interstitial(owner.owner.context, owner.owner.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedCallbacks.ANIME_EPISODES);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallbacks.ANIME_EPISODES);
                    interstitial.setOnAdClickedCallback(AdClickedCallbacks.ANIME_EPISODES);
                    interstitial.setOnAdClosedCallback(new InterstitialClosedListener(owner, media));
                    interstitial.setOnAdErrorCallback(AdErrorCallbacks.ANIME_EPISODES);
                } else if ("StartApp".equals(ads_type)) {
                    owner.owner.startAppAd.showAd(new AnimeStartAppListener(owner.owner, media));
                } else if ("UnityAds".equals(ads_type)) {
                    AnimeEpisodesAdapter.showUnityAds(owner.owner, media);
                } else if ("Admob".equals(ads_type)) {
                    AnimeEpisodesAdapter.showAdmobInterstitial(owner.owner, media);

                } else if ("Facebook".equals(ads_type)) {

                    AnimeEpisodesAdapter.showFacebookInterstitial(owner.owner, media);
                } else if ("Appodeal".equals(ads_type)) {

                    Objects.requireNonNull(owner.owner);

                    Appodeal.setInterstitialCallbacks(new AnimeAppodealListener(owner.owner, media));
                    Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                } else if ("Auto".equals(ads_type)) {
                    // Same outcome map as case 16: outcome 2 has no case and reaches default, so
                    // AdMob is shown for it.
                    switch (new Random().nextInt(5) % 5) {
                        case 0:
                            owner.owner.startAppAd.showAd(new AnimeStartAppListener(owner.owner, media));
                            break;
                        case 1:
                            AnimeEpisodesAdapter.showUnityAds(owner.owner, media);
                            break;
                        case 3:
                            AnimeEpisodesAdapter.showFacebookInterstitial(owner.owner, media);
                            break;
                        case 4:
                            Objects.requireNonNull(owner.owner);

                            Appodeal.setInterstitialCallbacks(new AnimeAppodealListener(owner.owner, media));
                            Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                            break;
                        default:
                            AnimeEpisodesAdapter.showAdmobInterstitial(owner.owner, media);
                    }
                }
                dialog.dismiss();
                break;
            }
            case 18: {
                SeasonEpisodesAdapter.SettingsLauncher owner = (SeasonEpisodesAdapter.SettingsLauncher) this.target;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                // Case 18 has no Auto branch; Auto or any unmatched name only leaves the ads flag
                // set and dismisses the dialog.
                String ads_type = owner.owner.settingsManager.getSettings().getPlayerAdNetwork();
                if (owner.owner.context.getString(R.string.applovin).equals(ads_type)) {
                    owner.owner.maxInterstitialAd.showAd();
                    // As in the other episode cases, the AppLovin listener is attached after
                    // showAd has been called.
                    owner.owner.maxInterstitialAd.setListener(new SeasonApplovinListener(owner, media));
                } else if ("Vungle".equals(ads_type)) {

                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    // Before this load, the branch sets the ads flag again and pauses the player
                    // through its controller, which needs the adapter's context to be the player
                    // activity.
                    Vungle.loadAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new SeasonVungleLoadListener(owner));
                    Vungle.playAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new SeasonVunglePlayListener(owner, media));
                } else if ("Ironsource".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new SeasonIronsourceListener(owner.owner, media));

                } else if ("AppNext".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    Interstitial interstitial = new Interstitial(owner.owner.context, owner.owner.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(SeasonAdLoadedCallback.INSTANCE);
                    interstitial.setOnAdOpenedCallback(SeasonAdOpenedCallback.INSTANCE);
                    interstitial.setOnAdClickedCallback(SeasonAdClickedCallback.INSTANCE);
                    interstitial.setOnAdClosedCallback(new InterstitialClosedListener(owner.owner, media));
                    interstitial.setOnAdErrorCallback(ErrorCallbacks.SEASON_EPISODES);
                } else if ("StartApp".equals(ads_type)) {
                    // StartApp, AdMob, Facebook and Appodeal do not pause the player in this case;
                    // only Vungle, IronSource, AppNext and Unity Ads set play-when-ready to false.
                    owner.owner.startAppAd.showAd(new SeasonStartAppListener(owner.owner, media));
                } else if ("UnityAds".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    // Shows only if Unity reports ready at this moment; the listener is added
                    // afterwards whether or not the ad was shown, and a new one is added on each
                    // click.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show((EasyPlexMainPlayer) owner.owner.context, "inter", new SeasonUnityShowListener(owner.owner));
                    }
                    UnityAds.addListener(new SeasonUnityListener(owner.owner, media));
                } else if ("Admob".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);

                    // A default request; the load result goes to the callback together with the
                    // media, and this branch calls no show method.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(owner.owner.context, owner.owner.settingsManager.getSettings().getAdmobInterstitialUnit(), adRequest, new SeasonAdmobLoadCallback(owner.owner, media));

                } else if ("Facebook".equals(ads_type)) {
                    // A new interstitial object per click; the listener is given that object and
                    // the media, and only loadAd is called here.
                    com.facebook.ads.InterstitialAd interstitialAdMovie = new com.facebook.ads.InterstitialAd(owner.owner.context, owner.owner.settingsManager.getSettings().getFacebookInterstitialId());
                    SeasonFacebookListener interstitialAdListenerMovie = new SeasonFacebookListener(owner.owner, interstitialAdMovie, media);
                    interstitialAdMovie.loadAd(interstitialAdMovie.buildLoadAdConfig().withAdListener(interstitialAdListenerMovie).build());
                } else if ("Appodeal".equals(ads_type)) {

                    Objects.requireNonNull(owner.owner);

                    Appodeal.setInterstitialCallbacks(new SeasonAppodealListener(owner.owner, media));
                    Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                }
                dialog.dismiss();
                break;
            }
            case 19: {
                EpisodesAdapter.LockedTitleHandler owner = (EpisodesAdapter.LockedTitleHandler) this.target;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                // Case 19 has no AppNext and no Auto branch; every branch that does match except
                // AppLovin also pauses the player before requesting its ad.
                String ads_type = owner.owner.settingsManager.getSettings().getPlayerAdNetwork();
                if (owner.owner.context.getString(R.string.applovin).equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    owner.owner.maxInterstitialAd.showAd();
                    // The listener is attached after showAd, with no readiness check, as in case
                    // 16.
                    owner.owner.maxInterstitialAd.setListener(new EpisodesApplovinListener(owner, media));
                } else if ("Vungle".equals(ads_type)) {

                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);

                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);
                    Vungle.loadAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new EpisodesVungleLoadListener(owner));
                    Vungle.playAd(owner.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new EpisodesVunglePlayListener(owner, media));

                } else if ("Ironsource".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new EpisodesIronsourceListener(owner, media));

                } else if ("StartApp".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);
                    owner.owner.startAppAd.showAd(new EpisodesStartAppListener(owner.owner, media));
                } else if ("UnityAds".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);

                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);
                    // Same ready check and per-click listener registration as case 18, with the
                    // episodes listeners.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show((EasyPlexMainPlayer) owner.owner.context, "inter", new EpisodesUnityShowListener(owner.owner));
                    }
                    UnityAds.addListener(new EpisodesUnityListener(owner.owner, media));
                } else if ("Admob".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);

                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    // A default AdMob request whose load callback receives the outer adapter and
                    // media; nothing is shown directly here.
                    InterstitialAd.load(owner.owner.context, owner.owner.settingsManager.getSettings().getAdmobInterstitialUnit(), adRequest, new EpisodesAdmobLoadCallback(owner.owner, media));

                } else if ("Facebook".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);

                    com.facebook.ads.InterstitialAd interstitialAdMovie = new com.facebook.ads.InterstitialAd(owner.owner.context, owner.owner.settingsManager.getSettings().getFacebookInterstitialId());
                    // Uses the shared media interstitial listener rather than an episodes-specific
                    // one, given the ad object and media.
                    FacebookMediaInterstitialListener interstitialAdListenerMovie = new FacebookMediaInterstitialListener(owner.owner, interstitialAdMovie, media);
                    interstitialAdMovie.loadAd(interstitialAdMovie.buildLoadAdConfig().withAdListener(interstitialAdListenerMovie).build());
                } else if ("Appodeal".equals(ads_type)) {
                    ((EasyPlexMainPlayer) owner.owner.playerListener).setAdsShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) owner.owner.context).getPlayerController()).setPlayWhenReady(false);
                    Appodeal.setInterstitialCallbacks(new EpisodesAppodealListener(owner.owner, media));
                    Appodeal.show((EasyPlexMainPlayer) owner.owner.playerListener, 3);
                }
                dialog.dismiss();
                break;
            }
            case 20: {
                SerieDetailsActivity owner = (SerieDetailsActivity) this.target;
                Media media = (Media) this.payload;
                History history = (History) this.extra;
                int i = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(owner);
                // Same four-way decision as case 1, for series. For example, user premium 1 with
                // premium media prepares the helper before playing, while user premium 1 with free
                // media and watch-ads 1 reaches the fourth test and plays without that prepare
                // call.
                if (media.getPremium() == 1 && owner.authManager.getUserInfo().getPremium() == 1) {
                    owner.playbackHelper.prepare();
                    owner.startPlayback(history, media);
                } else if (owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && owner.authManager.getUserInfo().getPremium() == 0) {
                    Dialog dialog = new Dialog(owner);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    View text_view_go_pro = dialog.findViewById(R.id.text_view_go_pro);
                    // The go-pro view uses MultiClickListener here, where the anime screen's
                    // dialog uses AnimeGoProListener; the other two views are wired the same way.
                    text_view_go_pro.setOnClickListener(new app.ui.listeners.MultiClickListener(owner, dialog));
                    View view_watch_ads_to_play = dialog.findViewById(R.id.view_watch_ads_to_play);
                    view_watch_ads_to_play.setOnClickListener(new WatchAdsClickListener(owner, history, media, dialog));
                    View bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissClickListener(dialog, 23));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (owner.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    owner.startPlayback(history, media);
                } else if (owner.authManager.getUserInfo().getPremium() == 1 && media.getPremium() == 0) {
                    owner.startPlayback(history, media);
                } else {
                    ErrorDialogs.showPremiumRequired(owner);
                }
                break;
            }
            case 21: {
                SettingsActivity owner = (SettingsActivity) this.target;
                GeneralResponse plan = (GeneralResponse) this.payload;
                Dialog dialog = (Dialog) this.extra;
                int i = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(owner);
                // Only paypal and stripe start a check; any other method, null included, just
                // dismisses, unlike the account screen, which falls back to a PayPal check.
                if (plan.getPaymentMethod() != null && !plan.getPaymentMethod().isEmpty() && plan.getPaymentMethod().equals("paypal")) {

                    owner.subscriptionRepository.checkPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PaypalSettingsObserver(owner));

                } else if (plan.getPaymentMethod() != null && !plan.getPaymentMethod().isEmpty() && plan.getPaymentMethod().equals("stripe")) {

                    owner.subscriptionRepository.checkStripeSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StripeSettingsObserver(owner));

                }
                dialog.dismiss();
                break;
            }
            case 22: {
                StreamingetailsActivity owner = (StreamingetailsActivity) this.target;
                String stream_ID = (String) this.payload;
                String stream_link = (String) this.extra;
                int i = StreamingetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(owner);
                // This case has no dialog to dismiss; it only builds and sends a plain-text share
                // intent.
                final Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // stream_ID is placed inside quotes, and stream_link is appended to the fixed
                // streaming path; the install line and the app's share link follow in one text.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Seen  '" + stream_ID + "' on " + owner.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://streaming-app.example/streaming/" + stream_link)
                        + "\n" + "Install the " + owner.settingsManager.getSettings().getAppName() + " Application Via"
                        + "\n" + owner.settingsManager.getSettings().getAppShareLink());
                sharingIntent.setType("text/plain");
                // The intent is started without a chooser, so the system resolves it directly;
                // startActivity throws ActivityNotFoundException if no installed app accepts a
                // text/plain send.
                owner.startActivity(sharingIntent);
                break;
            }
            case 23: {
                StreamingetailsActivity owner = (StreamingetailsActivity) this.target;
                Media movie = (Media) this.payload;
                Dialog dialog = (Dialog) this.extra;
                // Rewarded network for the streaming screen; AppLovin is compared through a string
                // resource and all other names as literals, and an unmatched name shows nothing
                // before the dismiss.
                String type = owner.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (owner.getString(R.string.applovin).equals(type)) {
                    // This branch never requests a load itself; it only attaches the listener for
                    // the movie and then shows if the shared rewarded ad is already ready.
                    owner.maxRewardedAd.setListener(new ApplovinRewardListener(owner, movie));
                    if (owner.maxRewardedAd.isReady()) {

                        owner.maxRewardedAd.showAd();
                    }
                } else if ("Vungle".equals(type)) {

                    owner.showVungle(movie);
                } else if ("Ironsource".equals(type)) {
                    IronSource.setRewardedVideoListener(new IronsourceRewardListener(owner, movie));
                    IronSource.showRewardedVideo(owner.settingsManager.getSettings().getIronsourceRewardPlacementName());
                } else if ("AppNext".equals(type)) {

                    owner.showAppNext(movie);
                } else if ("StartApp".equals(type)) {

                    // The video listener is attached first, then a rewarded-video load is
                    // requested with its own load listener; no show method is called here.
                    owner.startAppAd.setVideoListener(new DispatchCallback(owner, movie));
                    owner.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppLoadListener(owner));
                } else if ("UnityAds".equals(type)) {
                    owner.showUnityAds(movie);
                } else if ("Admob".equals(type)) {
                    owner.showAdmob(movie);
                } else if ("Facebook".equals(type)) {

                    owner.showFacebook(movie);
                } else if ("Appodeal".equals(type)) {
                    // The rewarded callbacks carry the movie and are registered through the static
                    // setter before the ad is shown.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, movie));
                    Appodeal.show(owner, 128);
                } else if ("Auto".equals(type)) {
                    // Eight outcomes, 0 to 7, with equal odds. Outcome 6 shows IronSource
                    // directly, without going through a helper; 7 shows AdMob.
                    switch (new Random().nextInt(8)) {
                        case 0:
                            owner.startAppAd.setVideoListener(new DispatchCallback(owner, movie));
                            owner.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppLoadListener(owner));
                            break;
                        case 1:
                            owner.showUnityAds(movie);
                            break;
                        case 2:
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, movie));
                            Appodeal.show(owner, 128);
                            break;
                        case 3:
                            owner.showFacebook(movie);
                            break;
                        case 4:
                            owner.showVungle(movie);
                            break;
                        case 5:
                            owner.showAppNext(movie);
                            break;
                        case 6:
                            IronSource.setRewardedVideoListener(new IronsourceRewardListener(owner, movie));
                            IronSource.showRewardedVideo(owner.settingsManager.getSettings().getIronsourceRewardPlacementName());
                            break;
                        default:
                            owner.showAdmob(movie);
                    }
                }
                // Closes the dialog after whichever branch ran, including an unmatched name and an
                // AppLovin ad that was not ready.
                dialog.dismiss();
                break;
            }
        }
    }
}
