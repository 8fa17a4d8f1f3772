package app.ui.listeners2;

import cast.CastLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import app.databinding.EpisodeItemBinding;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import media.MediaItem;
import media.MediaSource;
import util.AppUtils;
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

    /** A resolved link of an episode plays in the app's player; the anime's history names it. */
    public void onLinkResolved(MediaItem episode, String url, MediaSource source) {
        EpisodePlayer.play(context, animeRepository, media, episode, "anime", url, source);
    }

    /**
     * The episode at position goes to download with its first server: by the settings' download
     * mode, in the app (1) or as the user chooses.
     */
    public static void processItem(EpisodeAdapter adapter, MediaItem episode, int position) {
        adapter.position = position;
        MediaSource source = episode.getSources().get(0);
        if (adapter.settingsManager.getSettings().getDownloadMode() == 1) {
            adapter.startDownload(episode, source.getLink(), source);
        } else {
            adapter.startDefaultDownload(episode, source.getLink(), source);
        }
    }

    /** The quality picked for a download: the link downloads in the app. */
    public void enqueueDownload(MediaItem episode, String url, MediaSource source) {
        startDownload(episode, url, source);
    }

    /** Keeps a download row for the episode and downloads the link in the app. */
    public void startDownload(MediaItem episode, String url, MediaSource source) {
        download = new Download();
        download.id = String.valueOf(episode.getId());
        downloadUrl = url;
        startDownload();
    }

    /** Starts the download kept by startDownload, if one is waiting. */
    public void startDownload() {
        if (downloadUrl == null) {
            return;
        }
        Download row = download;
        Completable.fromAction(() -> animeRepository.downloadDao.save(row)).subscribeOn(Schedulers.io()).subscribe();
        AppUtils.launchDownload(context, downloadUrl, true, media, position);
        downloadUrl = null;
    }

    /** Asks whether the link downloads in the app or in a download app of the user's choice. */
    public void startDefaultDownload(MediaItem episode, String url, MediaSource source) {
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

        void bind(MediaItem episode, int position) {
            binding.epnumber.setText(episode.getEpisodeNumber());
            binding.eptitle.setText(episode.getName());
            binding.epoverview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getImageUrl()).centerCrop().into(binding.epcover);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            binding.mPlay.setOnClickListener(new EpisodeActionListener(this, episode, position, 0));
            binding.menuButton.setOnClickListener(new EpisodeActionListener(this, episode, position, 1));
            binding.epLayout.setOnClickListener(new EpisodeActionListener(this, episode, position, 2));
            // With a TV connected, a long press queues the episode's first server (DispatchingCallback 10).
            app.cast.CastButton.queueOnLongPress(binding.epLayout, episode.getSources() == null || episode.getSources().isEmpty() ? null
                    : episode.getSources().get(0).getLink(), episode.getName(), outer.title, outer.posterPath,
                    (info, client) -> new app.media.callbacks.DispatchingCallback(this, info, client));
        }

        /** The row's play: the episode's first server plays in the app's player. */
        public void playEpisode(MediaItem episode, int position) {
            handleItem(episode, position);
        }

        /** The episode's servers go to the router (StreamChoiceListener 0), also once a rewarded ad is over. */
        public void handleItem(MediaItem episode, int position) {
            app.callbacks.TitlePlayer.chooseSource(outer.context, episode, new StreamChoiceListener(this, episode, app.callbacks.TitlePlayer.castSession(outer.context), position));
        }

        /** The row's download: the episode goes to download. */
        public void downloadEpisode(MediaItem episode, int position) {
            processItem(outer, episode, position);
        }

        /** Plays the chosen link of the episode in the app's player; the anime's history names it. */
        public void startStreaming(MediaItem episode, int position, String url, MediaSource source) {
            EpisodePlayer.play(outer.context, outer.animeRepository, outer.media, episode, "anime", url, source);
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
