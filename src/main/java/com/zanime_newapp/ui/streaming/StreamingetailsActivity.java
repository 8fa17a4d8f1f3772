/*
 * Shows a live channel and decides how it plays. onCreate reads the Media from the intent, takes
 * the application's managers, preloads two rewarded ads and asks StreamingDetailViewModel for the
 * details. That LiveData feeds onLoadStream, which replaces the media field with the server copy,
 * fills the binding, then requests related channels and the favourite state. A play tap goes
 * through onPlayClick, which plays, shows an error or opens the subscribe dialog; that dialog's
 * handlers call the show* ad methods, whose listeners receive the stream and play it afterwards.
 * Favourites go to the server when online favourites are on and a token exists, else to the local
 * stream table.
 */
package com.zanime_newapp.ui.streaming;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AdClosedListener;
import app.callbacks.AdErrorListener;
import app.callbacks.TitlePlayer;
import app.databinding.MovieDetailBinding;
import app.dispatch.ActionDispatcher;
import app.handlers.DetailActionRunnable;
import app.handlers.SeriesStreamRunnable;
import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.UiUpdateCallback;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import relateds.RelatedAdapter;
import streamingads.StreamingFacebookListener;
import streamingads.StreamingUnityShowListener;
import streamingads.StreamingVungleLoadListener;
import streamingads.StreamingVunglePlayListener;
import util.AppUtils;
import util.ErrorDialogs;
import widgets.GoProClickListener;

/**
 * A live TV channel's details (extra "movie"): poster, name, views, genres, overview and related
 * channels from the server; favourite (online or in the local library) and report.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    /** Read by the ad listeners and the share case as a marker; nothing sets it. */
    public static int REQUEST_CODE;

    public MovieDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu has been built;
     * showIntroductoryOverlay anchors on it.
     */
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    /** The Cast button; streaming.StreamingCastListener hears the Cast state and asks for the overlay. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        mediaRouteMenuItem = app.cast.CastButton.add(this, menu);
        app.cast.CastButton.listen(this, new streaming.StreamingCastListener(this, 1));
        // Returning true lets the menu, and with it the Cast button, be displayed.
        return true;
    }

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 15). */
    public void showIntroductoryOverlay() {
        app.cast.CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new callbacks2.UiActionRunnable(this));
    }

    /** With a TV connected, a long press on play offers the Cast queue popup for the channel (DispatchingCallback 17). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so media is already set; the lambda reads the field at
        // press time, and after onLoadStream that is the server copy.
        findViewById(R.id.PlayButtonIcon).setOnLongClickListener(v -> {
            com.google.android.gms.cast.framework.media.RemoteMediaClient client = queue.QueueState.getInstance(this).getRemoteMediaClient();
            // Returning false leaves the long press unconsumed, so no popup appears when there is
            // no remote client or no link.
            if (client == null || media.getVideos() == null || media.getVideos().isEmpty()) {
                return false;
            }
            // Only the first genre's name goes into the Cast metadata; with no genres it is null.
            String genre = media.getGenres() == null || media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName();
            app.cast.CastButton.showQueuePopup(v, new app.media.callbacks.DispatchingCallback(this,
                    app.media.callbacks.MediaItemBuilder.buildMediaInfo(media.getVideos().get(0).getLink(), media.getName(), genre, media.getPosterPath()), client));
            return true;
        });
    }

    /**
     * Loaded in onCreate so it may be ready by the time the dialog's AppLovin option is chosen.
     */
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    /**
     * Null until the AdMob load callback succeeds; showAdmob checks it.
     */
    public RewardedAd rewardedAd;
    /**
     * Tracks what the favourite icon shows; onFavoriteClick reads it to choose add or remove, so
     * change it only through setFavorite.
     */
    public boolean favorite;
    /**
     * First the intent's copy, replaced by the server's copy in onLoadStream.
     */
    public Media media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_stream_detail, null);
        // The binding wraps the same root passed to setContentView, so its views are the ones on
        // screen.
        binding = new MovieDetailBinding(null, root);
        setContentView(root);
        // The extra must be present, since its id is requested a few lines below.
        media = (Media) getIntent().getSerializableExtra("movie");
        viewModel = new ViewModelProvider(this).get(StreamingDetailViewModel.class);
        // The play gate's AppLovin and StartApp rewarded ads (DialogClickHandler 23) use these.
        startAppAd = new StartAppAd(this);
        maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
        maxRewardedAd.loadAd();
        // Its AdMob rewarded ad (showAdmob) is loaded ahead of the tap.
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Only success is handled: after a failed load rewardedAd stays null, and
                // showAdmob shows its toast.
                rewardedAd = ad;
            }
        });

        // The spinner stays until onLoadStream swaps it for the details container.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        // Observers are attached before the request so the answer is not missed; LiveData also
        // replays its latest value to a recreated activity.
        viewModel.streamDetailMutableLiveData.observe(this, this::onLoadStream);
        viewModel.streamRelatedsMutableLiveData.observe(this, this::onLoadRelateds);
        // Only the id of the intent's media is sent; the rest of the details comes back from the
        // server.
        viewModel.getStreamingDetails(media.getId());

        binding.favoriteIcon.setOnClickListener(v -> onFavoriteClick());
        binding.report.setOnClickListener(v -> showReport());
        binding.backbutton.setOnClickListener(new ViewClickDispatcher(this));
        binding.PlayButtonIcon.setOnClickListener(v -> onPlayClick());
    }

    /**
     * The play gate: a premium channel plays for a premium user; with watch-ads on, a free user
     * watches a rewarded ad first (DialogClickHandler 23 on the subscribe dialog); a free channel
     * plays; else the channel is premium-only.
     */
    private void onPlayClick() {
        // Branches are tried in order. Free channel, free user, watch-ads 1 gives the subscribe
        // dialog; the same pair with watch-ads 0 reaches the fourth branch and plays. Premium
        // channel with a free user ends at the premium-required error.
        int userPremium = authManager.getUser().getPremium();
        // A channel without links stops here, before any premium rule, so playMedia always finds a
        // first video.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(this);
        } else if (media.getPremium() == 1 && userPremium == 1) {
            playMedia(media);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable: back does nothing, and bt_close or one of the dialog's actions has
            // to close it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickHandler(this, media, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
        } else if (media.getPremium() == 0) {
            playMedia(media);
        } else {
            ErrorDialogs.showPremiumRequired(this);
        }
    }

    private boolean favoriteOnline() {
        // Both the setting and an access token are required; without a token the local table is
        // used even when online favourites are on.
        return settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    private void onLoadStream(Media stream) {
        // Later taps on play, favourite, report and long press all use this copy, including its
        // videos and premium flag.
        media = stream;
        binding.progressBar.setVisibility(View.GONE);
        binding.itemDetailContainer.setVisibility(View.VISIBLE);
        binding.textMovieTitle.setText(stream.getName());
        binding.textOverviewLabel.setText(stream.getOverview());
        binding.viewMovieViews.setText(stream.getViews());
        binding.moviePremuim.setVisibility(stream.getPremium() == 1 ? View.VISIBLE : View.GONE);
        List<String> genres = new ArrayList<>();
        if (stream.getGenres() != null) {
            for (Genre genre : stream.getGenres()) {
                genres.add(genre.getName());
            }
        }
        // Genres Action and Drama give "Action, Drama"; a null or empty list gives an empty text.
        binding.mgenres.setText(String.join(", ", genres));
        Glide.with(this).load(stream.getPosterPath()).into(binding.imageMoviePoster);
        binding.shareIcon.setOnClickListener(new DialogClickHandler(this, stream.getName(), stream.getId()));

        // The id must be a decimal integer string, or parseInt throws NumberFormatException.
        viewModel.getRelatedsStreamings(Integer.parseInt(stream.getId()));
        if (favoriteOnline()) {
            RetrofitClient.createService(ApiService.class).isStreamingFavorite(stream.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFavoriteAnswer, error -> { });
        } else {
            // The local table answers synchronously here and sets the flag and icon directly.
            setFavorite(viewModel.repository.streamDao.isFavorite(stream.getId()));
        }
    }

    private void onLoadRelateds(AnimeInfo info) {
        // A new adapter is made on each delivery, replacing the previous list.
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = info.getRelateds();
        binding.rvMylike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMylike.setAdapter(relatedAdapter);
        // An empty list shows the not-found text in place of the row.
        boolean none = relatedAdapter.getItemCount() == 0;
        binding.relatedNotFound.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.rvMylike.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    /** Status 1: the channel is in the user's favourites. */
    private void onFavoriteAnswer(AccessCodeResponse response) {
        setFavorite(response.getStatus() == 1);
    }

    private void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // Both favourite paths end here, so the flag and the icon never disagree.
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Online: the server's add/remove answer sets the flag and icon; else the local library row. */
    private void onFavoriteClick() {
        // Online, only the server's answer changes the flag; a failed call leaves the icon as it
        // was.
        if (favoriteOnline()) {
            ApiService api = RetrofitClient.createService(ApiService.class);
            // The current flag picks the call: true removes the channel, false adds it.
            Observable<AccessCodeResponse> call = favorite
                    ? api.removeStreamingFromFavorite(media.getId()) : api.addStreamingToFavorite(media.getId());
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFavoriteAnswer, error -> { });
            return;
        }
        // The local row is built from the current media with only its id, name, poster and genres.
        Stream stream = new Stream();
        stream.id = media.getId();
        stream.name = media.getName();
        stream.posterPath = media.getPosterPath();
        stream.genres = media.getGenres();
        // The flag picks the runnable, SeriesStreamRunnable when already a favourite and
        // DetailActionRunnable otherwise, which then runs on the io scheduler.
        Completable.fromAction(favorite ? new SeriesStreamRunnable(viewModel, stream) : new DetailActionRunnable(viewModel, stream))
                .subscribeOn(Schedulers.io()).subscribe();
        // The icon flips at once, without waiting for the background work; its completion and
        // errors are not observed.
        setFavorite(!favorite);
    }

    /**
     * Plays the channel once the gate lets it through: its first link, which goes to the TV while
     * a Cast session is connected, else to the player chooser when the settings ask, else to the
     * app's player.
     */
    public void playMedia(Media stream) {
        // Only the first video is played; every path here starts after onPlayClick has confirmed
        // the list is non-empty.
        ContentResult video = stream.getVideos().get(0);
        // A session that exists but is not yet connected falls through to the local choices.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            String genre = stream.getGenres() == null || stream.getGenres().isEmpty() ? null : stream.getGenres().get(0).getName();
            AppUtils.castMedia(this, stream, genre, video.getLink(), stream.getId());
        } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                AppUtils.streamWithVlc(this, video.getLink(), stream, settingsManager);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                AppUtils.streamWithMxPlayer(this, video.getLink(), stream, settingsManager);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                AppUtils.openStreamForCasting(this, video.getLink(), stream, settingsManager);
                dialog.dismiss();
            });
            // The app's own player goes through ActionClickListener with the same stream, id and
            // first link as the direct path.
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener(this, stream, stream.getId(), video, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 21));
            dialog.show();
        } else {
            startPlayback(stream, stream.getId(), video, video);
        }
    }

    /** The channel's link in the app's player, as a live stream. */
    public void startPlayback(Media stream, String episodeId, ContentResult video, ContentResult result) {
        TitlePlayer.start(this, stream, "streaming", video.getLink(), video.getServer(), null);
    }

    /** The play gate's Vungle rewarded ad (DialogClickHandler 23): its end plays the channel. */
    public void showVungle(Media stream) {
        String placement = settingsManager.getSettings().getVungleRewardPlacementName();
        // The load is requested, and playAd follows at once with the same placement, without
        // waiting for the load listener.
        Vungle.loadAd(placement, new StreamingVungleLoadListener(this));
        Vungle.playAd(placement, new AdConfig(), new StreamingVunglePlayListener(this, stream));
    }

    /** The play gate's Appnext rewarded video: its close plays the channel. */
    public void showAppNext(Media stream) {
        RewardedVideo rewardedVideo = new RewardedVideo(this, settingsManager.getSettings().getAppNextPlacementId());
        // Close and error callbacks are attached before loadAd and showAd, so neither event is
        // missed.
        rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this, stream));
        rewardedVideo.setOnAdErrorCallback(new AdErrorListener(this));
        rewardedVideo.loadAd();
        rewardedVideo.showAd();
    }

    /** The play gate's Unity rewarded ad, when Unity is ready: its end plays the channel. */
    public void showUnityAds(Media stream) {
        // When Unity is not ready the tap does nothing, and the channel does not play.
        if (UnityAdsImplementation.isReady()) {
            UnityAds.show(this, settingsManager.getSettings().getUnityRewardPlacementId(), new StreamingUnityShowListener(this, stream));
        }
    }

    /** The play gate's AdMob rewarded ad, if one was loaded: its reward plays the channel. */
    public void showAdmob(Media stream) {
        // Without a loaded ad the channel does not play; the toast lets the user pick another
        // option.
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, new ActionDispatcher(this, stream));
    }

    /** The play gate's Facebook ad (an interstitial): its dismissal plays the channel. */
    public void showFacebook(Media stream) {
        InterstitialAd interstitialAd = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        // Only the load starts here; the listener receives the ad object and the stream, and it
        // handles both the load and the dismissal.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new StreamingFacebookListener(this, interstitialAd, stream)).build());
    }

    private void showReport() {
        Dialog dialog = new Dialog(this);
        // Unlike the other dialogs here, this one keeps its title bar and default cancelability.
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v ->
                viewModel.sendReport(media.getName(), message.getText().toString()));
        // Observers left by an earlier report dialog are removed first, so only this dialog's
        // UiUpdateCallback reacts; otherwise every opening would add one more.
        viewModel.reportMutableLiveData.removeObservers(this);
        viewModel.reportMutableLiveData.observe(this, new UiUpdateCallback(this, dialog));
        dialog.show();
    }
}
