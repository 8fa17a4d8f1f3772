package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import java.util.List;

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
    /** The episode's download and history row, stored off the main thread (TaskDispatcher 24, 25). */
    public com.zanime_newapp.data.local.entity.Download download;
    public com.zanime_newapp.data.local.entity.History history;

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
        holder.bind(episodes.get(position));
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /** Reaches the adapter from the task that stores its history row (TaskDispatcher kind 25). */
    public class Callback {
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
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

        void bind(MediaItem episode) {
            binding.epnumber.setText(episode.getEpisodeNumber());
            binding.eptitle.setText(episode.getName());
            binding.epoverview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getImageUrl()).centerCrop().into(binding.epcover);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        }

        /** The row's play: the episode's first server plays in the app's player. */
        public void playEpisode(MediaItem episode, int position) {
            startStreaming(episode, position, episode.getSources().get(0).getLink(), episode.getSources().get(0));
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
