package app.ui.listeners2;

import cast.CastLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import app.databinding.EpisodeItemBinding;
import app.dispatch2.TaskDispatcher;
import app.listeners.ClickDispatcher;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import media.MediaItem;
import media.MediaSource;
import util.AppUtils;
import util.ErrorDialogs;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * The episode rows of the anime details screen for one season group: still, number, title,
 * overview and resume bar. The group's source, code and language and the anime's names travel
 * with the rows to the player.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeAdapterHolder> {
    /** Resolves a source link that needs resolving before it plays. */
    public CastLauncher launcher;
    public final String mediaId;
    public final String source;
    public final String code;
    public final String lang;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final SettingsManager settingsManager;
    public final MediaRepository mediaRepository;
    public final String title;
    public final String posterPath;
    public final SharedPreferences sharedPreferences;
    public final Context context;
    public final int premium;
    public final Media media;
    public final AnimeRepository animeRepository;
    public final String backdropPath;
    public List<MediaItem> episodes;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    /** The row of the episode last sent to download, and the download row and link kept for it. */
    public int position;
    public Download download;
    public History history;
    String downloadUrl;

    public EpisodeAdapter(String mediaId, String source, String code, String lang, AuthManager authManager,
                          TokenManager tokenManager, SettingsManager settingsManager, MediaRepository mediaRepository,
                          String title, String posterPath, SharedPreferences sharedPreferences,
                          AnimeDetailsActivity context, int premium, Media media, AnimeRepository animeRepository,
                          String backdropPath) {
        this.mediaId = mediaId;
        this.source = source;
        this.code = code;
        this.lang = lang;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.title = title;
        this.posterPath = posterPath;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.premium = premium;
        this.media = media;
        this.animeRepository = animeRepository;
        this.backdropPath = backdropPath;
    }

    @NonNull
    @Override
    public EpisodeAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        return new EpisodeAdapterHolder(this, new EpisodeItemBinding(null, row));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapterHolder holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /** Reaches the adapter from the task that stores its history row (TaskDispatcher kind 25). */
    public class Callback {
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
    }

    /**
     * A link of an episode plays in the app's player; the anime's history row names the episode
     * (stored by TaskDispatcher kind 25).
     */
    public void onLinkResolved(MediaItem episode, String url, MediaSource source) {
        history = EpisodePlayer.history(media, episode, "anime");
        Completable.fromAction(new TaskDispatcher(new Callback())).subscribeOn(Schedulers.io()).subscribe();
        EpisodePlayer.start(context, EpisodePlayer.request(media, episode, "anime", url, source), media);
    }

    /**
     * The episode at position goes to download: the user picks one of its servers, and
     * StreamOptionListener downloads that source (embed, resolve and external checks, download mode).
     */
    public static void processItem(EpisodeAdapter adapter, MediaItem episode, int position) {
        adapter.position = position;
        List<MediaSource> sources = episode.getSources();
        CharSequence[] servers = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            servers[i] = sources.get(i).getServer();
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        dialog.setTitle(R.string.select_qualities);
        dialog.setCancelable(true);
        dialog.setItems(servers, new StreamOptionListener(adapter, sources, episode));
        dialog.show();
    }

    /** The quality picked for a download: the link downloads in the app. */
    public void enqueueDownload(MediaItem episode, String url, MediaSource source) {
        startDownload(episode, url, source);
    }

    /** Keeps a download row for the episode and downloads the link in the app. */
    public void startDownload(MediaItem episode, String url, MediaSource source) {
        keepDownload(episode);
        downloadUrl = url;
        startDownload();
    }

    /** Stores the episode's download row (TaskDispatcher kind 24). */
    void keepDownload(MediaItem episode) {
        download = new Download();
        download.id = String.valueOf(episode.getId());
        Completable.fromAction(new TaskDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Starts the download kept by startDownload, if one is waiting. */
    public void startDownload() {
        if (downloadUrl == null) {
            return;
        }
        AppUtils.launchDownload(context, downloadUrl, true, media, position);
        downloadUrl = null;
    }

    /** Asks whether the link downloads in the app or in a download app of the user's choice. */
    public void startDefaultDownload(MediaItem episode, String url, MediaSource source) {
        keepDownload(episode);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_download_choice);
        dialog.findViewById(R.id.download_in_app).setOnClickListener(new ButtonActionListener(this, url, dialog, 0));
        dialog.findViewById(R.id.download_external).setOnClickListener(new ButtonActionListener(this, url, dialog, 1));
        dialog.show();
    }

    /** One episode row. */
    public static class EpisodeAdapterHolder extends RecyclerView.ViewHolder {
        /** The owner of a quality choice made from this row's resolved links. */
        public static class QualityListCallback {
            public final EpisodeAdapterHolder this$1;

            public QualityListCallback(EpisodeAdapterHolder holder) {
                this.this$1 = holder;
            }
        }

        public static int holderFlags;
        /** Marker read by the row's listeners; no value is kept in it. */
        public static int INIT_FLAG;
        public final EpisodeAdapter outer;
        public final EpisodeItemBinding binding;

        public EpisodeAdapterHolder(EpisodeAdapter outer, EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }

        /** The resume point the row's bar follows, and its observer; a recycled row drops the old one. */
        LiveData<Resume> resume;
        UiUpdateCallback resumeObserver;

        void bind(MediaItem episode, int position) {
            binding.epnumber.setText(episode.getEpisodeNumber());
            binding.eptitle.setText(episode.getName());
            binding.epoverview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getImageUrl()).centerCrop().into(binding.epcover);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            if (resume != null) {
                resume.removeObserver(resumeObserver);
            }
            resume = outer.animeRepository.getResume(episode.getId());
            resumeObserver = new UiUpdateCallback(this, episode);
            resume.observe((LifecycleOwner) outer.context, resumeObserver);
            binding.mPlay.setOnClickListener(new EpisodeActionListener(this, episode, position, 0));
            binding.menuButton.setOnClickListener(new EpisodeActionListener(this, episode, position, 1));
            binding.epLayout.setOnClickListener(new EpisodeActionListener(this, episode, position, 2));
            // With a TV connected, a long press queues the episode's first server (DispatchingCallback 10).
            app.cast.CastButton.queueOnLongPress(binding.epLayout, episode.getSources() == null || episode.getSources().isEmpty() ? null
                    : episode.getSources().get(0).getLink(), episode.getName(), outer.title, outer.posterPath,
                    (info, client) -> new app.media.callbacks.DispatchingCallback(this, info, client));
        }

        /**
         * The row's play, behind the anime's gates: a premium anime plays for a premium user; a
         * free user on a free anime watches an ad first when the settings ask for it; else a free
         * anime plays, and a premium one says it needs premium.
         */
        public void playEpisode(MediaItem episode, int position) {
            int userPremium = outer.authManager.getUserInfo().getPremium();
            int watchAds = outer.settingsManager.getSettings().getWatchAdsToUnlock();
            if (outer.premium == 1 && userPremium == 1) {
                handleItem(episode, position);
            } else if (watchAds == 1 && outer.premium != 1 && userPremium == 0) {
                Dialog dialog = new Dialog(outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The AdMob ad that the screen loaded before is the one the watch-ads button shows.
                outer.rewardedAd = ((AnimeDetailsActivity) outer.context).rewardedAd;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 8));
                dialog.show();
            } else if (watchAds == 0 && outer.premium == 0) {
                handleItem(episode, position);
            } else if (userPremium == 1 && outer.premium == 0) {
                handleItem(episode, position);
            } else {
                ErrorDialogs.showPremiumRequired(outer.context);
            }
        }

        /**
         * The episode plays (also once a rewarded ad before it is over): the user picks one of its
         * servers, and StreamChoiceListener plays that source (embed, resolve, Cast, player choice).
         */
        public void handleItem(MediaItem episode, int position) {
            List<MediaSource> sources = episode.getSources();
            CharSequence[] servers = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                servers[i] = sources.get(i).getServer();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(R.string.select_qualities);
            dialog.setCancelable(true);
            dialog.setItems(servers, new StreamChoiceListener(this, episode, ((AnimeDetailsActivity) outer.context).castSession, position));
            dialog.show();
        }

        /** The row's download: the episode goes to download. */
        public void downloadEpisode(MediaItem episode, int position) {
            processItem(outer, episode, position);
        }

        /** Plays the chosen link of the episode in the app's player; the anime's history names it. */
        public void startStreaming(MediaItem episode, int position, String url, MediaSource source) {
            outer.onLinkResolved(episode, url, source);
        }

        /** The app's player picked from the player choice: the link plays as streamed. */
        public void startEpisode(MediaItem episode, int position, String url, MediaSource source) {
            startStreaming(episode, position, url, source);
        }

        /** The mini play dialog's stream button: the link plays as streamed. */
        public void streamEpisode(MediaItem episode, int position, String url, MediaSource source) {
            startStreaming(episode, position, url, source);
        }

        /** Sends the episode's link to the TV of the connected Cast session. */
        public void startCasting(MediaItem episode, CastSession session, String url) {
            AppUtils.castMedia((Activity) outer.context, outer.media, episode.getName(), url, String.valueOf(episode.getId()));
        }
    }
}
