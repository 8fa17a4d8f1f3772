package com.zanime_newapp.ui.player.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.facebook.ads.Ad;
import com.google.android.exoplayer2.C;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.startapp.sdk.adsbase.StartAppAd;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.viewmodels.PlayerViewModel;

import adcues.AdCueTracker;
import app.databinding.EasyPlexPlayerBinding;
import app.model.AnimeInfo;
import app.player.controls.AdManager;
import app.player.controls.LiveDataBinder;
import app.player.controls.PlayerActivityBase;
import app.player.controls.PlayerApiClient;
import app.player.controls.PlayerClickListener;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.ui.listeners.EpisodeAdapter;
import app.ui.listeners.EpisodePlayerHost;
import app.ui.listeners.MoviePlayerHost;
import app.ui.listeners.PanelAdapter;
import app.ui.listeners.PlayerAdCallback;
import app.ui.listeners.SourceListAdapter;
import com.zanime_newapp.data.local.entity.Media;
import media.MediaItem;
import relateds.RelatedAdapter;
import requests.MediaRequestFactory;
import mediasources.DataSourceFactory;
import model.MediaModel;
import player.control.PlayerController;
import playerapi.PlayerControl;
import speeddialog.PlaybackSpeedHandler;
import util.AppUtils;
import util.ErrorDialogs;

/**
 * The full-screen player: plays the request given under "easyplex_media_key" and shows the overlay
 * its PlayerController drives. The resume point is sent when the screen is left.
 */
public class EasyPlexMainPlayer extends PlayerActivityBase {
    public static final int REQUEST_CODE = 1;
    public static final int PLAYER_REQUEST = REQUEST_CODE;
    public static final String MEDIA_KEY = "easyplex_media_key";
    public static final int INIT_FLAG = 0;
    public static int initMarker;

    public final Context context = this;
    public SettingsManager settingsManager;
    /** The signed-in user (premium flag) the player's gates read. */
    public AuthManager session;
    public PlayerViewModel playerViewModel;
    /** The app's preferences: the access value below and the settings' autoplay_check. */
    public SharedPreferences preferences;
    /** The access value kept by a passed licence check; while it reads as its default the player closes. */
    public final String accessPrefKey = "access";
    public final String accessPrefDefault = "";
    public final String clientName = "ZAnime";
    public final String clientVersion = "1.0";
    public PlayerApiClient apiClient;
    public boolean verificationSent;

    public MediaModel mediaModel;
    public MediaModel currentStream;
    /** The request built for a quality picked from the player's lists, before it plays. */
    public MediaModel downloadRequest;
    /** The title line and subtitle label the player's quality pickers pass on with a new request. */
    public String mediaInfo, subtitle;
    public Bundle streamArgs;
    public SimpleExoPlayer exoPlayer;
    public SimpleExoPlayer mainPlayer;
    public PlayerController previewController = new PlayerController();
    private PlayerController playerController;
    public PlaybackSpeedHandler speedHandler;
    public final AdCueTracker adCueTracker = new AdCueTracker();
    public AdManager adManager;
    public final PlayerAdCallback adCallback = new PlayerAdCallback(this);
    public boolean adsShowing;
    public final UpNextHelper upNextHelper = new UpNextHelper();
    public RelatedAdapter relatedAdapter;
    public MoviePlayerHost movieHost;
    public EpisodePlayerHost episodeHost;
    public EpisodeAdapter episodeAdapter;
    public SourceListAdapter sourceAdapter;
    /** The side lists of servers, cast and trailers (ChangeObserver 14, 16, 17). */
    public final PanelAdapter serverAdapter = new PanelAdapter();
    public final PanelAdapter castAdapter = new PanelAdapter();
    public final PanelAdapter trailerAdapter = new PanelAdapter();
    public boolean adsInitialized;
    public StartAppAd startAppAd;
    public CountDownTimer countDownTimer;
    public CountDownTimer upNextTimer;
    public int seasonIndex;
    /** The sheet of player controls (episodes, external player, restart, speed). */
    public BottomSheetDialog controlsSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EasyPlexPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        session = app.authManager;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        playerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        apiClient = new PlayerApiClient(playerViewModel.repository.apiService, settingsManager);

        trackSelector = new DefaultTrackSelector(this);
        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mainPlayer = exoPlayer;
        playerController = new PlayerController();
        playerController.host = this;
        playerController.playerView = binding.playerView;
        playerController.preferences = preferences;
        playerController.exoPlayer = exoPlayer;
        playerController.dataSourceFactory = new DataSourceFactory(clientName);
        exoPlayer.addListener(playerController);
        exoPlayer.addVideoListener(playerController.videoListener);
        speedHandler = new PlaybackSpeedHandler(this, exoPlayer, this);
        controlsSheet = new BottomSheetDialog(this);
        bindControls();

        MediaModel request = (MediaModel) getIntent().getSerializableExtra(MEDIA_KEY);
        if (request != null) {
            playMedia(request);
        }
    }

    /**
     * The overlay's controls: back (ViewClickDispatcher 9), the seek bar, and the controls sheet,
     * whose rows are PlayerClickListener 0-4 (servers, stop, external player, restart, speed)
     * and the side panels (next content, media info, genres, more content).
     */
    private void bindControls() {
        binding.backButton.setOnClickListener(new ViewClickDispatcher((PlayerActivityBase) this));
        binding.seekBar.setOnSeekBarChangeListener(playerController);
        controlsSheet.setContentView(R.layout.player_controls_sheet);
        int[] rows = {R.id.sheet_reload, R.id.sheet_release, R.id.sheet_external, R.id.sheet_restart, R.id.sheet_speed};
        for (int action = 0; action < rows.length; action++) {
            controlsSheet.findViewById(rows[action]).setOnClickListener(new PlayerClickListener(this, action));
        }
        panelRow(R.id.sheet_next_content, playerController::showNextContent);
        panelRow(R.id.sheet_media_info, playerController::showMediaInfo);
        panelRow(R.id.sheet_genres, playerController::loadGenres);
        panelRow(R.id.sheet_more_content, playerController::showMoreContent);
        binding.controlsButton.setOnClickListener(v -> controlsSheet.show());
    }

    private void panelRow(int row, Runnable panel) {
        controlsSheet.findViewById(row).setOnClickListener(v -> {
            controlsSheet.hide();
            panel.run();
        });
    }

    /**
     * The more-content panel's titles, in the list of the kind playing (a serie's, an anime's, else
     * a movie's): a tap plays one behind the list's gate, whose ad (DialogClickHandler 16, 17 or
     * 19) shows in this player.
     */
    public void showContent(AnimeInfo content) {
        String type = ((PlayerController) getPlayerController()).getMediaType();
        episodes.PlayerEpisodeList adapter;
        // A serie's or an anime's list is in the episodes panel, a movie's in the movies panel.
        androidx.recyclerview.widget.RecyclerView list = binding.moreEpisodesList;
        if ("1".equals(type)) {
            adapter = new episodes.SerieEpisodesAdapter();
        } else if ("anime".equals(type)) {
            adapter = new episodes.AnimeEpisodesAdapter();
        } else {
            episodes.EpisodesAdapter titles = new episodes.EpisodesAdapter();
            titles.authManager = session;
            titles.preloadProvider = () -> titles.startAppAd;
            adapter = titles;
            list = binding.moreContentList;
        }
        adapter.context = this;
        adapter.settingsManager = settingsManager;
        adapter.playerListener = this;
        // The list's gate shows the player network's ad at once: StartApp's ad is made, AppLovin's loaded.
        String network = settingsManager.getSettings().getPlayerAdNetwork();
        if (startAppAd == null && ("StartApp".equals(network) || "Auto".equals(network))) {
            startAppAd = new StartAppAd(this);
        }
        if (getString(R.string.applovin).equals(network)) {
            adapter.maxInterstitialAd = new com.applovin.mediation.ads.MaxInterstitialAd(settingsManager.getSettings().getApplovinBannerUnitId(), this);
            adapter.maxInterstitialAd.loadAd();
        }
        adapter.startAppAd = startAppAd;
        adapter.items = content.getRelateds();
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Shows the controller's position, time left and speed, and moves the seek bar (each tick). */
    public void showProgress(PlayerController controller) {
        binding.positionText.setText(controller.positionText.get());
        binding.durationText.setText(exoPlayer.getDuration() == C.TIME_UNSET ? "" : controller.durationText.get());
        binding.speedText.setText(controller.speedLabel.get());
        long duration = exoPlayer.getDuration();
        if (!controller.seeking) {
            binding.seekBar.setProgress(duration == C.TIME_UNSET || duration < 1L ? 0
                    : (int) (controller.positionMs.get() * binding.seekBar.getMax() / duration));
        }
    }

    public PlayerControl getPlayerController() {
        return playerController;
    }

    public void startPlayback(MediaModel request) {
        playMedia(request);
    }

    /** Plays the request from its start: the overlay takes its title and links. */
    public void playMedia(MediaModel request) {
        mediaModel = request;
        currentStream = request;
        mediaInfo = subtitle = request.videoTitle;
        PlayerController controller = playerController;
        controller.mediaId.set(request.mediaId == null ? "" : request.mediaId);
        controller.mediaTitle.set(request.mediaTitle);
        controller.videoTitle.set(request.videoTitle != null ? request.videoTitle : request.mediaTitle);
        controller.mediaType.set(request.mediaType == null ? "" : request.mediaType);
        controller.streamUrl.set(request.streamUrl);
        controller.videoUrl.set(request.videoUri);
        controller.subtitleUri.set(request.subtitleUri == null ? null : Uri.parse(request.subtitleUri));
        if (request.subtitleLabel != null) controller.selectSubsLabel.set(request.subtitleLabel);
        // The aspect ratio id the subtitle rebuilds read back as a number (0 when the request has none).
        controller.aspectRatioLabel.set(String.valueOf(request.aspectRatio == null ? 0 : request.aspectRatio));
        controller.sourceId.set(request.sourceId == null ? "" : request.sourceId);
        controller.episodeNumber.set(request.episodeNumber);
        controller.quality.set(request.quality == null ? "" : request.quality);
        if (request.selectedTab != null) controller.selectedTab.set(request.selectedTab);
        controller.selectedResolution.set(request.selectedResolution);
        controller.mediaKey.set(request.mediaKey);
        controller.nextTitle.set(request.nextTitle);
        controller.imageUrl.set(request.imageUrl);
        controller.bufferProgress.set(request.bufferProgress);
        controller.skipSeconds.set(request.skipSeconds);
        controller.seekProgress.set(request.seekProgress);
        controller.isEnded.set(false);
        controller.playbackSource = request;
        binding.videoTitleView.setText(controller.getVideoTitle());
        fetchResume(request);

        MediaSource source = new ProgressiveMediaSource.Factory(controller.dataSourceFactory)
                .createMediaSource(Uri.parse(request.videoUri));
        // The picked subtitle (a file unpacked or chosen in the player, else the request's subtitle link) plays with the video.
        String subtitle = request.subtitlePath != null && !"null".equals(request.subtitlePath) ? request.subtitlePath : request.subtitleUri;
        if (subtitle != null && !"null".equals(subtitle)) {
            Format format = Format.createTextSampleFormat(null, subtitle.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : subtitle.endsWith(".ass") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null);
            source = new MergingMediaSource(source, new SingleSampleMediaSource.Factory(controller.dataSourceFactory)
                    .createMediaSource(Uri.parse(subtitle), format, C.TIME_UNSET));
        }
        controllerEnabled = true;
        exoPlayer.prepare(source);
        controller.setPlayWhenReady(true);
    }

    /**
     * Asks where this user left the title; PlayerObserver 12 (movie, by media id) or 13 (episode,
     * by source id) seeks there when it was left on this device.
     */
    private void fetchResume(MediaModel request) {
        boolean movie = "0".equals(request.mediaType);
        String id = movie ? request.mediaId : request.sourceId;
        if (id == null || id.isEmpty()) return;
        androidx.lifecycle.MutableLiveData<com.zanime_newapp.data.model.media.Resume> resume = new androidx.lifecycle.MutableLiveData<>();
        playerViewModel.compositeDisposable.add(playerViewModel.repository.apiService.getMovieResume(id, settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resume::setValue, error -> PlayerViewModel.handleError(playerViewModel, error)));
        LiveDataBinder.observe(this, movie ? 12 : 13, resume, this);
    }

    /** Marks the player as loading the request it was just given. */
    public void setLoading(boolean loading) {
        ((PlayerController) getPlayerController()).loading.set(loading);
    }

    public void setAdsShowing(boolean showing) {
        adsShowing = showing;
    }

    /** Plays a title of the catalogue (a suggestion) from its first video. */
    public static void startPlayback(EasyPlexMainPlayer player, Media media) {
        String link = media.getVideos().get(0).getLink();
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        player.playMedia(MediaRequestFactory.create(media.getId(), title, null, "0", link, null, link, null, null,
                media.getVideos().get(0).getServer(), null, null, null, null, null, null, null, 0, null, null, null,
                0, 0, title, media.getPosterPath(), 0f));
    }

    /** Plays the title once the ad shown before it has closed. */
    public void playAfterAd(Media media) {
        startPlayback(this, media);
    }

    /** Shows an AdMob interstitial before the title; the title plays once it is closed. */
    public void showAdmobInterstitial(Media media) {
        InterstitialAd.load(this, settingsManager.getSettings().getAdmobInterstitialUnit(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                playAfterAd(media);
                            }
                        });
                        interstitialAd.show(EasyPlexMainPlayer.this);
                    }
                });
    }

    /** Shows a Facebook interstitial before the title; the title plays once it is dismissed. */
    public void showFacebookInterstitial(Media media) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad dismissed) {
                playAfterAd(media);
            }

            @Override
            public void onError(Ad failed, AdError adError) {
                ErrorDialogs.show(EasyPlexMainPlayer.this);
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

    /** Plays entry index of the episode list in the player's own stream mode. */
    public void playEpisode(AnimeInfo season, int index) {
        MediaItem episode = season.getEpisodes().get(index);
        PlayerController controller = (PlayerController) getPlayerController();
        String title = episode.getName() != null ? episode.getName() : controller.getMediaTitle();
        playMedia(MediaRequestFactory.create(controller.getMediaId(), controller.getMediaTitle(), controller.getSelectSubsLabel(),
                controller.getMediaType(), episode.getLink(), null, episode.getLink(), null, null, null,
                episode.getId() == null ? controller.getSourceId() : String.valueOf(episode.getId()), episode.getEpisodeNumber(),
                episode.getQuality(), episode.getName(), controller.selectedTab.get() + index, null, null,
                controller.getSelectedResolution(), null, controller.getMediaKey(), null, controller.bufferProgress.get(),
                controller.skipSeconds.get(), title, episode.getImageUrl(), 0f));
    }

    /** Plays entry index as a stream (the episode playback mode 1). */
    public void playStream(AnimeInfo season, int index) {
        playEpisode(season, index);
    }

    /** Plays the stream again from the request kept as the current one. */
    public void reloadStream(Bundle args) {
        playMedia(currentStream);
    }

    public void releasePlayer() {
        sendResume();
        controllerEnabled = false;
        exoPlayer.release();
    }

    public void onControllerAction() {
        ((PlayerController) getPlayerController()).setPlayWhenReady(!exoPlayer.getPlayWhenReady());
    }

    public void setSubtitlesVisible(boolean visible) {
        ((PlayerController) getPlayerController()).setSubtitlesVisible(visible);
    }

    public void hideOverlays() {
        binding.upNextCard.setVisibility(View.GONE);
        binding.suggestionsLayout.setVisibility(View.GONE);
    }

    public void hidePanels() {
        binding.episodesPanel.setVisibility(View.GONE);
        binding.mediaInfoPanel.setVisibility(View.GONE);
        binding.moviesPanel.setVisibility(View.GONE);
        binding.genresPanel.setVisibility(View.GONE);
        binding.nextContentPanel.setVisibility(View.GONE);
    }

    /** Loads the episodes that follow this one; PlayerObserver 17 counts down on the up-next card. */
    public void playNextSeriesEpisode() {
        String id = episodeTmdbId();
        loadNextEpisodes(playerViewModel.repository.apiService.getSeriesEpisodeShow(id, settingsManager.getSettings().apiKey), 17);
    }

    /** The tmdb id of the episode playing (by its source id), from the title given under "movie". */
    private String episodeTmdbId() {
        String id = ((PlayerController) getPlayerController()).getSourceId();
        Media media = (Media) getIntent().getSerializableExtra("movie");
        MediaItem episode = media == null ? null : com.zanime_newapp.ui.seriedetails.EpisodePlayer.find(null, media, id);
        return episode == null || episode.getTmdbId() == null ? id : episode.getTmdbId();
    }

    /** Loads the episodes that follow this one; PlayerObserver 16 starts the autoplay countdown. */
    public void playNextAnimeEpisode() {
        String id = episodeTmdbId();
        loadNextEpisodes(playerViewModel.repository.apiService.getAnimeEpisodeShow(id, settingsManager.getSettings().apiKey), 16);
    }

    private void loadNextEpisodes(io.reactivex.Observable<AnimeInfo> request, int caseId) {
        androidx.lifecycle.MutableLiveData<AnimeInfo> next = new androidx.lifecycle.MutableLiveData<>();
        playerViewModel.compositeDisposable.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(next::setValue, error -> PlayerViewModel.handleError(playerViewModel, error)));
        LiveDataBinder.observe(this, caseId, next, this);
    }

    /**
     * Sends where playback stands, for this device, under the key that fetchResume reads it by: the
     * movie's media id, an episode's source id.
     */
    public void sendResume() {
        if (!controllerEnabled || mediaModel == null) return;
        String id = "0".equals(mediaModel.mediaType) ? mediaModel.mediaId : mediaModel.sourceId;
        if (id == null || id.isEmpty()) return;
        playerViewModel.compositeDisposable.add(playerViewModel.repository.apiService.sendMovieResume(
                        settingsManager.getSettings().apiKey, 0, id, exoPlayer.getCurrentWindowIndex(),
                        (int) exoPlayer.getCurrentPosition(), (int) exoPlayer.getDuration(), AppUtils.getDeviceId(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::keepResumeOffline, error -> PlayerViewModel.handleError(playerViewModel, error)));
    }

    /** With resume offline on, the saved resume point is kept on the device too (ResumeDao). */
    void keepResumeOffline(com.zanime_newapp.data.model.media.Resume resume) {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            playerViewModel.repository.resumeDao.save(resume);
        }
    }

    /** The up-next card and its countdowns, stopped when the next episode starts at once. */
    public class UpNextHelper {
        public void stop() {
            if (upNextTimer != null) {
                upNextTimer.cancel();
                upNextTimer = null;
            }
            binding.upNextCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        sendResume();
        ((PlayerController) getPlayerController()).setPlayWhenReady(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        exoPlayer.release();
        super.onDestroy();
    }
}
