/*
 * Loads one movie through MovieDetailViewModel and fills the screen as each LiveData answers. The
 * details come first and then ask for the cast, the related titles and, when signed in, the resume
 * point. Play passes a gate of premium and ad rules. playMovie then picks a server, openVideo
 * turns the video into links (embed, resolver or plain), and showQualities hands the chosen link
 * to a ChoiceClickListener whose owner is this screen through DetailsClickOwner. Favourites follow
 * either the server or the local library, depending on the settings and sign-in.
 */
package com.zanime_newapp.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.trailer.TrailerPreviewActivity;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AdClickedHandler;
import app.callbacks.AdErrorListener;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.callbacks.CastAdapter;
import app.callbacks.RewardedAds;
import app.callbacks.ServerLinkPresenter;
import app.callbacks.TitlePlayer;
import app.databinding.MovieDetailBinding2;
import app.handlers.DetailActionRunnable;
import app.listeners.ClickDispatcher;
import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.model.CreditsResponse;
import app.model.SettingsResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import app.ui.listeners2.ChoiceClickListener;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.UiUpdateCallback;
import cast.CastLauncher;
import downloads.DownloadActions;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import links.DownloadLink;
import relateds.RelatedAdapter;
import util.AppConstants;
import util.AppUtils;
import util.ErrorDialogs;

/**
 * A movie's details (extra "movie"): poster, texts, resume bar, cast and related titles from the
 * server; favourite (online or in the local library), report, share and trailer.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /** Read by the ad listeners and the settings prompt as markers; nothing sets them. */
    public static int ID;
    public static int initMarker;
    public static int REQUEST_CODE;

    /** The owner that the server/quality dialog's buttons report to. */
    public class DetailsClickOwner {
        public final MovieDetailsActivity host = MovieDetailsActivity.this;
    }

    public MovieDetailBinding2 binding;
    public MovieDetailViewModel viewModel;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public CastSession castSession;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    /** The Cast button; movies.MovieDetailsCastListener hears the Cast state and asks for the overlay. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        mediaRouteMenuItem = app.cast.CastButton.add(this, menu);
        app.cast.CastButton.listen(this, new movies.MovieDetailsCastListener(this, 1));
        return true;
    }

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 5). */
    public void showIntroductoryOverlay() {
        app.cast.CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new callbacks2.UiActionRunnable(this));
    }

    /**
     * Holds the server name of the last opened video, not its URL; openVideo sets it.
     */
    public String selectedLink;
    /**
     * Mirrors the favourite icon. Local mode flips it on each click, while in online mode the
     * server's answers go to ServerLinkPresenter.
     */
    public boolean favorite;
    /**
     * Starts as the intent's movie and is replaced by the server's details in onLoadDetails, so
     * later actions use the full record.
     */
    public Media media;
    /** The cast of the last credits answer, for the cast list. */
    public List<Cast> casts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_movie_detail, null);
        binding = new MovieDetailBinding2(null, root);
        setContentView(root);
        // The opener must put a Media under "movie", because its id is read a few lines on to
        // request the details.
        media = (Media) getIntent().getSerializableExtra("movie");
        viewModel = new ViewModelProvider(this).get(MovieDetailViewModel.class);

        // The spinner stays until the first details answer, when onLoadDetails swaps it for the
        // content.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        // Each answer runs its onLoad method. Cast, related titles and resume are only requested
        // from onLoadDetails, so they always follow the details.
        viewModel.movieDetailMutableLiveData.observe(this, this::onLoadDetails);
        viewModel.movieCastMutableLiveData.observe(this, this::onLoadCast);
        viewModel.movieRelatedsMutableLiveData.observe(this, this::onLoadRelateds);
        viewModel.resumeMutableLiveData.observe(this, this::onLoadResume);
        viewModel.getMovieDetails(media.getId());

        binding.backbutton.setOnClickListener(v -> onBackPressed());
        binding.favoriteIcon.setOnClickListener(v -> onFavoriteClick());
        binding.report.setOnClickListener(v -> showReport());
        binding.shareIcon.setOnClickListener(v -> share());
        // Sends the current media, which after the details answer is the server's full record.
        binding.RecycleViewTrailerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            startActivity(intent);
        });
    }

    /**
     * Signed in means a non-null access token; the resume request and online favourites both
     * depend on it.
     */
    private boolean signedIn() {
        return tokenManager.getToken().getAccessToken() != null;
    }

    private boolean favoriteOnline() {
        // Online favourites need both the settings flag at 1 and a sign-in; otherwise the local
        // library is used.
        return settingsManager.getSettings().getFavoriteOnline() == 1 && signedIn();
    }

    private void onLoadDetails(Media movie) {
        media = movie;
        binding.progressBar.setVisibility(View.GONE);
        binding.itemDetailContainer.setVisibility(View.VISIBLE);
        binding.serieName.setText(movie.getTitle());
        binding.textMovieTitle.setText(movie.getTitle());
        binding.textOverviewLabel.setText(movie.getOverview());
        binding.viewMovieViews.setText(movie.getViews());
        // Halves the score for the star bar: 8 gives 4 stars, while the text below keeps the raw
        // 8.
        binding.ratingBar.setRating(movie.getVoteAverage() / 2);
        binding.viewMovieRating.setText(String.valueOf(movie.getVoteAverage()));
        binding.textMovieRelease.setText(movie.getReleaseDate());
        binding.moviePremuim.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        List<String> genres = new ArrayList<>();
        if (movie.getGenres() != null) {
            for (Genre genre : movie.getGenres()) {
                genres.add(genre.getName());
            }
        }
        // Without genres the label is empty; two genres read as "Action, Drama".
        binding.mgenres.setText(String.join(", ", genres));
        Glide.with(this).load(movie.getPosterPath()).into(binding.imageMoviePoster);
        // Both play buttons go through the same play gate.
        binding.PlayButtonIcon.setOnClickListener(playListener(movie));
        binding.resumePlay.setOnClickListener(playListener(movie));
        binding.downloadMovie.setOnClickListener(v -> download(movie));
        setupAds();

        // Cast is only requested when the movie has a TMDB id; the id string is parsed to an int
        // and sent with the settings' TMDB key.
        if (movie.getTmdbId() != null) {
            viewModel.getMovieCast(Integer.parseInt(movie.getTmdbId()), settingsManager.getSettings().getTmdbKey());
        }
        viewModel.getRelatedsMovies(Integer.parseInt(movie.getId()));
        // A resume point is only requested when signed in, so a signed-out user never gets a
        // resume answer.
        if (signedIn()) {
            viewModel.getResumeById(movie.getId());
        }
        if (favoriteOnline()) {
            // The server answers whether the movie is a favourite, and ServerLinkPresenter handles
            // that answer on the main thread.
            RetrofitClient.createService(ApiService.class).isMovieFavorite(movie.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ServerLinkPresenter(this));
        } else {
            // The local check runs on the main thread and sets the flag and the icon at once.
            favorite = viewModel.repository.isFavorite(Integer.parseInt(movie.getId()));
            binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }

    private void onLoadCast(CreditsResponse credits) {
        // A credits answer without a cast becomes an empty list, so the adapter never gets null;
        // each answer builds a fresh adapter.
        casts = credits.getCast() != null ? credits.getCast() : new ArrayList<>();
        CastAdapter castAdapter = new CastAdapter();
        castAdapter.casts = casts;
        castAdapter.context = this;
        binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCastMovieDetail.setAdapter(castAdapter);
    }

    private void onLoadRelateds(AnimeInfo info) {
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = info.getRelateds();
        binding.rvMylike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMylike.setAdapter(relatedAdapter);
        // When the adapter reports no items, the not-found text takes the row's place.
        boolean none = relatedAdapter.getItemCount() == 0;
        binding.relatedNotFound.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.rvMylike.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    /**
     * The resume bar shows how far this movie was watched, when the server keeps a point for it
     * from this device (the only point the player seeks to), as the serie and anime panels do.
     */
    private void onLoadResume(Resume resume) {
        // All checks must pass: a position, a positive duration, the same movie id and this
        // device's id. Any miss hides the bar.
        if (resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() <= 0
                || !media.getId().equals(resume.getMediaId()) || !AppUtils.getDeviceId(this).equals(resume.getDeviceId())) {
            binding.resumeLinear.setVisibility(View.GONE);
            return;
        }
        binding.resumeLinear.setVisibility(View.VISIBLE);
        binding.epResumeTitle.setText(media.getTitle());
        // Percent watched: for example, position 1,800,000 of duration 5,400,000 gives 33.
        binding.resumeProgressBar.setProgress(resume.getPosition() * 100 / resume.getDuration());
        // Whole minutes left, by integer division of the difference by 60000: the example above
        // leaves 3,600,000, which gives 60, and less than 60000 left shows 0.
        int minutesLeft = (resume.getDuration() - resume.getPosition()) / 60000;
        binding.timeRemaning.setText(getString(R.string.remaining_min, minutesLeft));
    }

    /** Online: the server's add/remove answer sets the flag and icon; else the local library row. */
    private void onFavoriteClick() {
        if (favoriteOnline()) {
            ApiService api = RetrofitClient.createService(ApiService.class);
            // When the movie is already a favourite this sends remove, otherwise add; the flag is
            // not flipped here but left to the answer handler.
            Observable<AccessCodeResponse> call = favorite
                    ? api.removeMovieFromFavorite(media.getId()) : api.addMovieToFavorite(media.getId());
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ServerLinkPresenter(this));
            return;
        }
        if (favorite) {
            // Keeps the current reference, so the delete on the io thread targets the movie shown
            // now even if media is replaced later.
            Media saved = media;
            Completable.fromAction(() -> viewModel.repository.mediaDao.delete(saved))
                    .subscribeOn(Schedulers.io()).subscribe();
        } else {
            Completable.fromAction(new DetailActionRunnable(viewModel, media))
                    .subscribeOn(Schedulers.io()).subscribe();
        }
        // The flag and icon flip at once, without waiting for the background write to finish.
        favorite = !favorite;
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * A free user's ads, as the settings turn them on: the Appodeal and StartApp banners, the
     * Appnext banner and interstitial (with this screen's Appnext callbacks). A premium user sees
     * no ad container.
     */
    private void setupAds() {
        // A premium user returns here, before any ad SDK is called.
        if (authManager.getUser().getPremium() == 1) {
            binding.bannerContainer.setVisibility(View.GONE);
            return;
        }
        SettingsResponse settings = settingsManager.getSettings();
        if (settings.getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.show(this, 64);
        }
        binding.startAppBanner.setVisibility(settings.getStartappBanner() == 1 ? View.VISIBLE : View.GONE);
        // This banner and interstitial need a non-empty placement id from the settings; without
        // one neither is created.
        if (settings.getAppNextPlacementId() != null && !settings.getAppNextPlacementId().isEmpty()) {
            binding.bannerAppNext.setPlacementId(settings.getAppNextPlacementId());
            binding.bannerAppNext.setBannerSize(BannerSize.BANNER);
            binding.bannerAppNext.loadAd(new BannerAdRequest());
            Interstitial interstitial = new Interstitial(this, settings.getAppNextPlacementId());
            interstitial.setOnAdLoadedCallback(AdLoadedListener.SECOND_INSTANCE);
            interstitial.setOnAdOpenedCallback(AdOpenedListener.SECOND_INSTANCE);
            interstitial.setOnAdClickedCallback(AdClickedHandler.SECOND);
            interstitial.setOnAdErrorCallback(new AdErrorListener(this));
            interstitial.loadAd();
            interstitial.showAd();
        }
    }

    /** The play and resume buttons' listener: this screen's play gate. */
    protected View.OnClickListener playListener(Media movie) {
        return v -> onPlayClick(movie);
    }

    /**
     * The play gate: a premium movie plays for a premium user; with watch-ads on, a free user
     * watches a rewarded ad first (or goes premium, ClickDispatcher 14); a free movie plays; else
     * the movie is premium-only.
     */
    private void onPlayClick(Media movie) {
        int userPremium = authManager.getUser().getPremium();
        // The checks run in order and the first match wins. Traces: no videos gives the
        // unavailable dialog; premium movie and premium user plays; free movie, free user (0) and
        // watch-ads at 1 gives the subscribe dialog; a free movie for a premium user, or with
        // watch-ads off, plays; a premium movie for a free user gives premium-required.
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(this);
        } else if (movie.getPremium() == 1 && userPremium == 1) {
            playMovie(movie);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // The dialog is not cancelable, so only its buttons close it; choosing to watch the ad
            // dismisses the dialog before the ad starts.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                showRewardedAd(movie);
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
        } else if (movie.getPremium() == 0) {
            playMovie(movie);
        } else {
            ErrorDialogs.showPremiumRequired(this);
        }
    }

    /** The settings' rewarded network shows its ad; the movie plays once it was watched. */
    private void showRewardedAd(Media movie) {
        Runnable play = () -> playMovie(movie);
        String network = settingsManager.getSettings().getDefaultRewardedNetworkAds();
        // The network name must match exactly; any other name, or null, shows no ad, and the movie
        // does not play.
        if ("Vungle".equals(network)) {
            RewardedAds.vungle(this, settingsManager, play);
        } else if ("Ironsource".equals(network)) {
            RewardedAds.ironSource(this, settingsManager, play);
        } else if ("UnityAds".equals(network)) {
            RewardedAds.unity(this, settingsManager, play);
        } else if ("Admob".equals(network)) {
            // This network's callback carries a reward value, which is ignored; the movie plays
            // once the callback fires.
            RewardedAds.admob(this, settingsManager, reward -> play.run());
        } else if ("Facebook".equals(network)) {
            RewardedAds.facebook(this, settingsManager, play);
        }
    }

    /**
     * Plays the movie (a History row keeps it): with several videos the user picks the server
     * first. The chosen video's link goes to the quality rows of this screen (ChoiceClickListener
     * 3): a hosted link is resolved first, an embedded one opens in the embed screen.
     */
    public void playMovie(Media movie) {
        History history = new History();
        history.id = movie.getId();
        history.mediaId = movie.getId();
        history.type = "0";
        history.title = movie.getTitle();
        history.poster = movie.getPosterPath();
        // The History row is written on the io thread before the server is chosen, so it stays
        // even if the choice is cancelled; its id and media id are both the movie's id.
        Completable.fromAction(new DetailActionRunnable(viewModel, history)).subscribeOn(Schedulers.io()).subscribe();
        // Read on each play; it is null when no Cast session is connected.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // onPlayClick only gets here with a non-empty video list, and with a single video there is
        // nothing to choose.
        if (movie.getVideos().size() == 1) {
            openVideo(movie, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[movie.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            // Row i is the server of video i, so the dialog's which is the video index.
            servers[i] = movie.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_server)
                .setItems(servers, (d, which) -> openVideo(movie, which)).show();
    }

    private void openVideo(Media movie, int index) {
        ContentResult video = movie.getVideos().get(index);
        selectedLink = video.getServer();
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            // Header and user agent go into static AppConstants fields shared beyond this screen;
            // empty values keep whatever an earlier video set.
            AppConstants.header = video.getHeader();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AppConstants.userAgent = video.getUserAgent();
        }
        // Embed is checked first, so it wins over resolvable when both flags are 1.
        if (video.getEmbed() == 1) {
            TitlePlayer.openEmbed(this, video.getLink());
        } else if (video.getResolvable() == 1) {
            CastLauncher launcher = new CastLauncher(this);
            // The resolver answers later, and its links reach showQualities with the resolver's
            // own showDialog choice.
            launcher.callback = new CastLauncher.QualityListCallback() {
                @Override
                public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
                    showQualities(movie, index, links, showDialog);
                }

                @Override
                public void onError() {
                    Toast.makeText(MovieDetailsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            // The resolver key is static and is only overwritten by a non-empty setting, while the
            // endpoint is copied on every launch.
            if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                CastLauncher.key = settingsManager.getSettings().getResolverKey();
            }
            CastLauncher.endpoint = AppConstants.endpoint;
            launcher.launch(video.getLink());
        } else {
            DownloadLink link = new DownloadLink();
            link.url = video.getLink();
            // A plain link becomes a one-item list with showDialog false, so it plays at once.
            showQualities(movie, index, new ArrayList<>(java.util.Collections.singletonList(link)), false);
        }
    }

    /** The links of the video at index: several are offered as quality rows, one plays at once. */
    private void showQualities(Media movie, int index, ArrayList<DownloadLink> links, boolean showDialog) {
        // Built with the owner, the movie, the video index, the links and the video; dialog row i
        // matches links.get(i).
        ChoiceClickListener rows = new ChoiceClickListener(new DetailsClickOwner(), movie, index, links, movie.getVideos().get(index));
        if (!showDialog) {
            // Skipping the dialog acts as a click on the first link, with no dialog to pass.
            rows.onClick(null, 0);
            return;
        }
        CharSequence[] qualities = new CharSequence[links.size()];
        for (int i = 0; i < qualities.length; i++) {
            // Each row shows the link's quality label in list order.
            qualities[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(qualities, rows).show();
    }

    /**
     * The download button: the first video's download link, downloaded in the app (DialogClickHandler
     * 7, which also keeps a Download row) or by a download app of the user's choice.
     */
    private void download(Media movie) {
        // Only the first video is checked; without videos or a download URL, the user gets the
        // no-download message.
        ContentResult video = movie.getVideos() == null || movie.getVideos().isEmpty() ? null : movie.getVideos().get(0);
        if (video == null || video.getDownloadUrl() == null || video.getDownloadUrl().isEmpty()) {
            ErrorDialogs.showMessage(this, getString(R.string.about_no_stream_download));
            return;
        }
        // DownloadActionsHost is an inner class, so it needs a DownloadActions instance built with
        // this screen, the repository and the movie.
        DownloadActions.DownloadActionsHost host =
                new DownloadActions(this, ((EasyPlexApp) getApplication()).animeRepository, movie).new DownloadActionsHost();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download_choice);
        dialog.findViewById(R.id.download_in_app).setOnClickListener(new DialogClickHandler(host, video, dialog));
        dialog.findViewById(R.id.download_external).setOnClickListener(v -> {
            // The external choice dismisses the dialog after handing the URL to the download app.
            AppUtils.launchExternalDownload(this, video.getDownloadUrl(), true, movie, 0);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Sends the chosen stream of the movie to the TV of the connected Cast session. */
    public void startCasting(Media movie, int index, String url) {
        // Only the first genre's name is sent; a movie without genres sends null.
        String genre = movie.getGenres() == null || movie.getGenres().isEmpty() ? null : movie.getGenres().get(0).getName();
        AppUtils.castMedia(this, movie, genre, url, movie.getId());
    }

    /** Plays the chosen link of the movie in the app's player, under the server it came from. */
    public void startStreaming(Media movie, int index, String server, String url, ContentResult video) {
        AppUtils.streamInApp(this, url, movie, server);
    }

    /**
     * The player choice (the settings' chooser is on): VLC, MX Player, Web Video Caster or the
     * app's player, for the chosen link of the video at index. Only a row or bt_close closes it.
     */
    public void showPlayerChooser(Media movie, int index, String url, ContentResult video) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            AppUtils.streamWithVlc(this, url, movie, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.streamWithMxPlayer(this, url, movie, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            AppUtils.openStreamForCasting(this, url, movie, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            startStreaming(movie, index, video.getServer(), url, video);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v ->
                viewModel.sendReport(media.getTitle(), message.getText().toString()));
        // Any earlier report observer is removed first, so each answer reaches only the newest
        // dialog and observers do not pile up over repeated reports.
        viewModel.reportMutableLiveData.removeObservers(this);
        viewModel.reportMutableLiveData.observe(this, new UiUpdateCallback(this, dialog));
        dialog.show();
    }

    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The share text fills the template with the movie title and the app name and share link
        // from the settings.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_movie, media.getTitle(),
                settingsManager.getSettings().getAppName(), settingsManager.getSettings().getAppShareLink()));
        startActivity(Intent.createChooser(share, getString(R.string.share_with)));
    }
}
