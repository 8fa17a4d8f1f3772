package app.callbacks;

import app.listeners.ClickDispatcher;
import cast.CastLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.model.featureds.Featured;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeaturedItemBinding;
import app.listeners.ClickDispatcher;
import app.model.AccessCodeResponse;
import app.model.ContentResult;
import media.MediaItem;
import model.MediaModel;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DismissClickListener;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import repository.MediaRepository;
import timber.log.Timber;
import util.AppUtils;

/**
 * The home screen's featured slider: one page per featured title, with the state its
 * buttons read (the rows CacheWriteTask writes to the local library, the watchlist flag) and the
 * app's managers and repositories they call.
 */
public class MediaPlaybackController extends RecyclerView.Adapter<MediaPlaybackController.PlaybackHandler> {
    /** Resolves a source link that needs resolving before it plays. */
    public CastLauncher castLauncher;
    /** The screen the featured items are shown in: toasts, dialogs and the screens they open. */
    public Context context;
    public List<Media> items = new ArrayList<>();

    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final AuthManager authManager = ((EasyPlexApp) EasyPlexApp.appContext).authManager;
    public final AnimeRepository animeRepository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    /** The local library; the featured buttons reach the same repository under three names. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final MediaRepository mediaRepository = repository;
    public final MediaRepository watchlistRepository = repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EasyPlexApp.appContext);
    public CountDownTimer countDownTimer;
    /** Whether the item last toggled online is in the server's watchlist. */
    public boolean isWatchlisted;
    public History history;
    public Series series;
    public Animes animes;
    /** Told when a premium user starts a premium title: no ad countdown runs for it. */
    public final PremiumHandler premiumHandler = new PremiumHandler();
    /** The rewarded ad of the AppLovin network, loaded when the user chooses to watch an ad. */
    public MaxRewardedAd maxRewardedAd;
    /** The web ad countdown before playback: its page is loaded once per countdown. */
    public boolean adLoaded;
    public CountDownTimer adTimer;
    /** The genre of the title last picked, sent with its episode. */
    public String mediaGenre;
    /** The request last handed to the player under "easyplex_media_key". */
    public MediaModel mediaRequest;
    /** The player the request names; nothing sets it. */
    public String playerType;

    /** Stops the ad countdowns of this slider; a premium user plays without them. */
    public class PremiumHandler {
        public void onPremiumAccess() {
            for (CountDownTimer timer : new CountDownTimer[]{countDownTimer, adTimer}) {
                if (timer != null) {
                    timer.cancel();
                }
            }
            countDownTimer = null;
            adTimer = null;
        }
    }

    @Override
    public PlaybackHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaybackHandler(this, FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PlaybackHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One featured item's page and buttons. */
    public static class PlaybackHandler extends RecyclerView.ViewHolder {
        /** Marker read by the callbacks this holder hands out; nothing sets it. */
        public static int initMarker;
        /** Read by the ad listeners as a marker only. */
        public static int INIT_FLAG;
        /** The controller, under the two names its listeners read it by. */
        public final MediaPlaybackController controller;
        public final MediaPlaybackController outer;
        public final FeaturedItemBinding binding;
        public Featured featured;
        /** Whether the server's watchlist holds this page's title, as it last answered. */
        public boolean watchlisted;
        /** The server's answer about this page's title still awaited; a tap on the toggle drops it. */
        private io.reactivex.disposables.Disposable watchlistState;

        public PlaybackHandler(MediaPlaybackController controller, FeaturedItemBinding binding) {
            super(binding.root);
            this.controller = controller;
            this.outer = controller;
            this.binding = binding;
        }

        /** Shows the title and image; the watchlist icon tells whether the local library holds it. */
        public void bind(Media media) {
            featured = new Featured();
            watchlisted = false;
            featured.id = Integer.parseInt(media.getId());
            featured.title = media.getTitle() != null ? media.getTitle() : media.getName();
            featured.posterPath = media.getPosterPath();
            binding.featuredTitle.setText(featured.getTitle());
            AppUtils.loadImage(controller.context, binding.featuredImage, media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
            boolean saved = "anime".equals(media.getType()) ? controller.mediaRepository.isAnimeInWatchlist(featured.id)
                    : "serie".equals(media.getType()) && controller.mediaRepository.isSerieInWatchlist(featured.id);
            binding.watchlistButton.setImageResource(saved ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            if (("anime".equals(media.getType()) || "serie".equals(media.getType()))
                    && controller.settingsManager.getSettings().getFavoriteOnline() == 1
                    && controller.authManager.getUserAuth().getAccessToken() != null) {
                showServerWatchlist(media, featured.id);
            }
            // The page opens the title's details (a serie's page plays it, as no kind opens a serie's
            // details), the play button plays it behind its gates; the trailer and watchlist buttons
            // (anime and serie only) show its trailer and add or remove it.
            String type = media.getType() == null ? "" : media.getType();
            switch (type) {
                case "anime":
                    binding.root.setOnClickListener(new FeaturedClickListener(this, featured, 0));
                    binding.featuredPlay.setOnClickListener(new FeaturedClickListener(this, featured, 1));
                    watchlistToggle(new FeaturedActionListener(this, featured, 0));
                    binding.featuredTrailer.setOnClickListener(new FeaturedClickListener(this, featured, 2));
                    break;
                case "serie":
                    binding.root.setOnClickListener(new FeaturedClickListener(this, featured, 3));
                    binding.featuredPlay.setOnClickListener(new FeaturedClickListener(this, featured, 3));
                    watchlistToggle(new FeaturedActionListener(this, featured, 2));
                    binding.featuredTrailer.setOnClickListener(new FeaturedClickListener(this, featured, 4));
                    break;
                case "streaming":
                    binding.root.setOnClickListener(new FeaturedActionListener(this, featured, 5));
                    binding.featuredPlay.setOnClickListener(new FeaturedActionListener(this, featured, 5));
                    binding.watchlistButton.setOnClickListener(null);
                    binding.featuredTrailer.setOnClickListener(null);
                    break;
                default:
                    binding.root.setOnClickListener(new FeaturedActionListener(this, featured, 6));
                    binding.featuredPlay.setOnClickListener(new FeaturedActionListener(this, featured, 7));
                    binding.watchlistButton.setOnClickListener(null);
                    binding.featuredTrailer.setOnClickListener(null);
                    break;
            }
            // A featured item that carries a link opens it in the browser (FeaturedActionListener 4).
            featured.link = media.getLink();
            if (featured.link != null && !featured.link.isEmpty()) {
                binding.root.setOnClickListener(new FeaturedActionListener(this, featured, 4));
            }
            int shows = "anime".equals(type) || "serie".equals(type) ? View.VISIBLE : View.GONE;
            binding.watchlistButton.setVisibility(shows);
            binding.featuredTrailer.setVisibility(shows);
            // With a TV connected, a long press on play queues the title's first video (CastMenuItemListener).
            app.cast.CastButton.queueOnLongPress(binding.featuredPlay, media.getVideos() == null || media.getVideos().isEmpty() ? null
                    : media.getVideos().get(0).getLink(), featured.getTitle(), media.getGenreName(), media.getPosterPath(),
                    (info, client) -> new CastMenuItemListener(this, info, client, 0));
        }

        /** The toggle reads the controller's isWatchlisted: it is this page's state when its button is tapped. */
        private void watchlistToggle(View.OnClickListener toggle) {
            binding.watchlistButton.setOnClickListener(view -> {
                if (watchlistState != null) {
                    watchlistState.dispose();
                }
                controller.isWatchlisted = watchlisted;
                toggle.onClick(view);
            });
        }

        /** Online watchlist: the server says whether it holds the title; the icon and the page's state follow. */
        private void showServerWatchlist(Media media, int id) {
            Observable<AccessCodeResponse> status = "anime".equals(media.getType())
                    ? controller.watchlistRepository.apiService.isAnimeFavorite(String.valueOf(id))
                    : controller.watchlistRepository.apiService.isSerieFavorite(String.valueOf(id));
            watchlistState = status.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer -> {
                if (featured != null && featured.id == id) {
                    watchlisted = answer.getStatus() == 1;
                    binding.watchlistButton.setImageResource(watchlisted ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                }
            }, error -> Timber.w(error, "watchlist state not loaded"));
            controller.compositeDisposable.add(watchlistState);
        }

        /**
         * Plays the movie's first video in the app's player (an embedded one in the embed screen); the
         * continue-watching row gets its history entry (CacheWriteTask 0).
         */
        public void playMovie(Media media) {
            controller.history = new History();
            controller.history.id = media.getId();
            controller.history.mediaId = media.getId();
            controller.history.type = "0";
            controller.history.title = media.getTitle();
            controller.history.poster = media.getPosterPath();
            controller.compositeDisposable.add(Completable.fromAction(new CacheWriteTask(this, 0)).subscribeOn(Schedulers.io()).subscribe());
            TitlePlayer.playVideo(this, media, "0");
        }

        /** A channel plays its first video, or in stream-source mode 1 its first stream source (MediaPlaybackObserver's list). */
        public void playStreaming(Media media) {
            TitlePlayer.playSource(controller.context, media, "streaming",
                    controller.settingsManager.getSettings().getStreamSourceMode() == 1 ? media.getStreamSources() : media.getVideos());
        }

        public void playSerie(Media media) {
            TitlePlayer.playFirstEpisode(this, media, "1");
        }

        public void playAnime(Media media) {
            TitlePlayer.playFirstEpisode(this, media, "anime");
        }

        /** Plays a title of any kind: its first episode for a serie or an anime, else its first video. */
        public void startPlayback(Media media) {
            if ("serie".equals(media.getType())) {
                playSerie(media);
            } else if ("anime".equals(media.getType())) {
                playAnime(media);
            } else if ("streaming".equals(media.getType())) {
                playStreaming(media);
            } else {
                playMovie(media);
            }
        }

        /** Plays the video at position, through the link given. */
        public void startVideo(Media media, int position, String link) {
            TitlePlayer.start(controller.context, media, "0", link, media.getVideos().get(position).getServer(), null);
        }

        /** Sends a link of the title to the TV of the connected Cast session. */
        public void startCast(Media media, String link) {
            AppUtils.castMedia((Activity) controller.context, media, controller.mediaGenre, link, media.getId());
        }

        /** Sends an episode's link to the TV of the connected Cast session. */
        public void playOnCast(MediaItem episode, CastSession session, String link, Media media) {
            AppUtils.castMedia((Activity) controller.context, media, episode.getName(), link, String.valueOf(episode.getId()));
        }

        /** The player chooser sheet for one of the title's videos: VLC, MX Player, Web Video Caster or the app's player. */
        public void showPlayerOptions(Media media, String url, String server, ContentResult video) {
            Dialog dialog = new Dialog(controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            int position = media.getVideos().indexOf(video);
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogOptionClickListener(this, media, position, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogOptionClickListener(this, media, position, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new DialogOptionClickListener(this, media, position, dialog, 2));
            // The in-app row plays the chosen link under its video's server (ActionClickListener 2).
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener(this, url, media, video, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public void openEmbed(String link) {
            TitlePlayer.openEmbed(controller.context, link);
        }

        /** Sends the chosen link of the title to the TV of the current Cast session. */
        public void startCasting(Media media, com.google.android.gms.cast.framework.CastSession session, String link) {
            AppUtils.castMedia((Activity) controller.context, media, media.getGenreName(), link, String.valueOf(media.getId()));
        }

        /** Plays one chosen link of the title at the quality it was listed under. */
        public static void playStream(PlaybackHandler handler, Media media, String url, String quality, int position) {
            TitlePlayer.start(handler.controller.context, media, "0", url, null, quality);
        }

        /**
         * The dialog that offers a free user to watch an ad before the title plays: the watch button
         * loads a rewarded ad of the network the settings name; go pro opens the settings; the close
         * button dismisses it.
         */
        /** The web ad before a title plays: episode_webview shows the ad page for 10 s (WebAdCountdownTimer). */
        public static void showWebAd(PlaybackHandler handler, Media media) {
            Dialog dialog = new Dialog(handler.controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            handler.controller.adTimer = new WebAdCountdownTimer(new AdCountdownOwner(handler), 10000L, 1000L, dialog, media).start();
            dialog.show();
        }

        public static void showAdBeforePlaying(PlaybackHandler handler, Media media, String type) {
            Dialog dialog = new Dialog(handler.controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardOptionClickListener(handler, media, type, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(handler, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** Plays the title once a rewarded ad was watched to its end. */
        private void playAfterReward(String type, Media media) {
            new AdClosedAction(this, type, media).onAdClosed();
        }

        public void loadAppNextRewarded(Media media, String type) {
            RewardedVideo video = new RewardedVideo(controller.context, controller.settingsManager.getSettings().getAppNextPlacementId());
            video.setOnAdClosedCallback(new AdClosedAction(this, type, media));
            video.loadAd();
            video.showAd();
        }

        public void loadStartAppRewarded(Media media, String type) {
            StartAppAd startAppAd = new StartAppAd(controller.context);
            startAppAd.setVideoListener(new app.media.callbacks.DispatchingCallback(this, type, media));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                }
            });
        }

        public void loadUnityRewarded(Media media, String type) {
            RewardedAds.unity(controller.context, controller.settingsManager, () -> playAfterReward(type, media));
        }

        public void loadAdmobRewarded(Media media, String type) {
            RewardedAds.admob(controller.context, controller.settingsManager, reward -> playAfterReward(type, media));
        }

        public void loadFacebookRewarded(Media media, String type) {
            RewardedAds.facebook(controller.context, controller.settingsManager, () -> playAfterReward(type, media));
        }

        public void loadIronsourceRewarded(Media media, String type) {
            RewardedAds.ironSource(controller.context, controller.settingsManager, () -> playAfterReward(type, media));
        }

        public void loadVungleRewarded(Media media, String type) {
            RewardedAds.vungle(controller.context, controller.settingsManager, () -> playAfterReward(type, media));
        }

        /** The owner of a title's link list (quality dialog) on the featured slider. */
        public static class StreamMenuOwner {
            public final PlaybackHandler parent;

            public StreamMenuOwner(PlaybackHandler parent) {
                this.parent = parent;
            }
        }

        /** The owner of a title's cast-aware quality dialog (CastQualityDialogClickListener). */
        public static class Selection {
            public final PlaybackHandler handler;

            public Selection(PlaybackHandler handler) {
                this.handler = handler;
            }
        }

        /** The owner of a title's quality dialog that always plays locally (QualityDialogClickListener 0), with the server of the video resolved. */
        public static class PlaybackClick {
            public final PlaybackHandler handler;
            public final String server;

            public PlaybackClick(PlaybackHandler handler, String server) {
                this.handler = handler;
                this.server = server;
            }
        }
    }
}
