package com.zanime_newapp.ui.animes;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;
import com.zanime_newapp.ui.viewmodels.AnimeViewModel;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import app.cast.CastButton;
import app.databinding.SerieDetailBinding;
import app.model.AnimeInfo;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import app.ui.listeners2.AnimeCastAdListener;
import app.ui.listeners2.AnimeDetailsObserver;
import app.ui.listeners2.AnimeRewardedAdLoader;
import app.ui.listeners2.SwitchingObserver;
import app.ui.listeners2.EpisodeAdapter;
import callbacks2.UiActionRunnable;
import media.MediaItem;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * The anime details screen, opened with the anime under the extra "movie". The anime's details
 * arrive in the view model's mediaLiveData; the screen's observers fill the views from it.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    /** Markers read by the screen's listeners; no value is kept in them. */
    public static int INIT_FLAG;
    public static int detailsFlags;
    public static int REQUEST_CODE;

    public SerieDetailBinding binding;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;
    public SharedPreferences sharedPreferences;
    public Media media;
    public Animes anime;
    public final app.player.PlaybackHelper playbackHelper = new app.player.PlaybackHelper();
    public EpisodeAdapter episodeAdapter;
    public String mediaGenre;
    public boolean isFavorite;
    public boolean mediaLoaded;
    public boolean castFromMedia;
    /** The app's licence state; a refused check closes the screen. */
    public boolean appVerified;
    public boolean isValid;

    public NativeAd facebookNativeAd;
    /** The Facebook native ad's AdChoices and media views, set once the ad is shown. */
    public AdOptionsView adOptionsView;
    public MediaView nativeAdMedia;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public IronSourceBannerLayout bannerLayout;
    public BannerView unityBannerView;
    public RewardedAd rewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public CastSession castSession;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        mediaRepository = app.mediaRepository;
        animeRepository = app.animeRepository;
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        View root = getLayoutInflater().inflate(R.layout.activity_serie_detail, null);
        binding = new SerieDetailBinding(null, root);
        setContentView(root);
        animeViewModel = new ViewModelProvider(this).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        media = (Media) getIntent().getSerializableExtra("movie");
        animeViewModel.mediaLiveData.observe(this, new AnimeDetailsObserver(this, 0));
        animeViewModel.getAnimeDetail(media.getId(), settingsManager.getSettings().apiKey);
        binding.reportButton.setOnClickListener(v -> showReport());
    }

    /** Report a problem: the message goes to the server, and the answer closes the dialog with a toast. */
    void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_report);
        String title = animeViewModel.mediaLiveData.getValue() == null ? media.getName() : animeViewModel.mediaLiveData.getValue().getName();
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        EditText message = dialog.findViewById(R.id.et_post);
        // Only this dialog waits for an answer, and an earlier report's answer closes nothing.
        animeViewModel.reportLiveData.removeObservers(this);
        animeViewModel.reportLiveData.setValue(null);
        animeViewModel.reportLiveData.observe(this, new SwitchingObserver(this, dialog));
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v ->
                animeViewModel.sendReport(settingsManager.getSettings().apiKey, title, message.getText().toString()));
        dialog.show();
    }

    /** Once the details are in, the loading bar gives way to the page. */
    public void checkAllDataLoaded() {
        if (mediaLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the AppLovin interstitial that the details show when AppLovin is on. */
    public void loadAds() {
        if (settingsManager.getSettings().getApplovinBanner() == 1) {
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinBannerUnitId(), this);
            maxInterstitialAd.loadAd();
        }
        // The AdMob rewarded ad that a watch-ads gate shows is loaded ahead of the tap.
        if (getString(R.string.admob).equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new AnimeRewardedAdLoader(this));
        }
    }

    /** The Cast button; AnimeCastAdListener hears the Cast state and asks for the overlay. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mediaRouteMenuItem = CastButton.add(this, menu);
        CastButton.listen(this, new AnimeCastAdListener(this, 0));
        return true;
    }

    /** Shows the Cast introduction over the cast button once it is on screen (UiActionRunnable kind 3). */
    public void showIntroductoryOverlay() {
        CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new UiActionRunnable(this));
    }

    /** The resume panel's play: the history's episode plays with its first server. */
    public void startPlayback(History history, Media media) {
        updateHistory(this, history, null, media);
    }

    /** The rewarded video before a resume is over: the history's episode plays. */
    public void playFromHistory(History history, Media media) {
        startPlayback(history, media);
    }

    /** The reward of the ad before a resume is earned: the history's episode plays. */
    public void onRewardEarned(History history, Media media) {
        startPlayback(history, media);
    }

    /**
     * The history's episode, found in the season given or else in the anime's seasons, plays with
     * its first server; an episode no longer listed plays nothing.
     */
    public static void updateHistory(AnimeDetailsActivity activity, History history, AnimeInfo season, Media media) {
        MediaItem episode = EpisodePlayer.find(season == null ? null : season.getEpisodes(), media, history.episodeId);
        if (episode != null && episode.getSources() != null && !episode.getSources().isEmpty()) {
            EpisodePlayer.play(activity, activity.animeRepository, media, episode, "anime", episode.getSources().get(0).getLink(), episode.getSources().get(0));
        }
    }

    /** A link chosen for the history's episode plays in the app's player. */
    public static void startStream(AnimeDetailsActivity activity, String url, History history, AnimeInfo season, Media media) {
        MediaItem episode = EpisodePlayer.find(season == null ? null : season.getEpisodes(), media, history.episodeId);
        if (episode != null) {
            EpisodePlayer.play(activity, activity.animeRepository, media, episode, "anime", url, null);
        }
    }

    /** The owner of the resume dialog's buttons: the screen they act on. */
    public static class HistoryCallback {
        public final AnimeDetailsActivity activity;

        public HistoryCallback(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
