package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EpisodeItemBinding2;
import app.dispatch2.DispatchCallback;
import app.listeners.ClickDispatcher;
import app.session.PlaybackSession;
import app.session.AuthManager;
import app.session.SettingsManager;
import filemanager.ListenerDispatcher;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import requests.MediaRequestFactory;
import util.AppUtils;

/**
 * A row of the home screen's latest episodes: one card per episode, and the state its taps
 * read (the settings, the user's premium flag, the web ad countdown before an episode plays).
 */
public class CastSourceActions extends RecyclerView.Adapter<CastSourceActions.CastSourceActionsHost> {
    public Context context;
    public List<LatestEpisodes> items = new ArrayList<>();
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final AuthManager authManager = ((EasyPlexApp) EasyPlexApp.appContext).authManager;
    /** The web ad countdown before an episode: its page is loaded once per countdown. */
    public CountDownTimer countDownTimer;
    public boolean adWebViewLoaded;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public final PlaybackSession playbackSession = new PlaybackSession();
    /** The genre of the episode last opened from a source list (its last genre's name). */
    public String genreName;
    /** Where a played episode's history row is saved (ListenerDispatcher 4), and that row. */
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public History history;

    @Override
    public CastSourceActionsHost onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastSourceActionsHost(this, new EpisodeItemBinding2(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_latest, parent, false)));
    }

    @Override
    public void onBindViewHolder(CastSourceActionsHost holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Plays a latest episode's link in the app's player, with the request under "easyplex_media_key". */
    public static void play(Context context, LatestEpisodes episode, String url) {
        String label = MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E");
        String showId = String.valueOf(episode.getShowId());
        Intent intent = new Intent().setClassName(context, AppUtils.IN_APP_PLAYER);
        intent.putExtra("easyplex_media_key", MediaRequestFactory.create(showId, episode.getName(), null,
                "anime".equals(episode.getType()) ? "anime" : "1", url, null, url, null, null, null, null,
                episode.getEpisodeNumber(), null, label, null, null, null, 0, showId, null, null, 0, 0, label, null, 0f));
        context.startActivity(intent);
    }

    /** Sends a latest episode's link to the TV of the given Cast session, when it is connected; it plays at once. */
    public static void cast(CastSession session, LatestEpisodes episode, String genre, String url) {
        if (session == null || !session.isConnected()) {
            return;
        }
        MediaInfo mediaInfo = app.media.callbacks.MediaItemBuilder.buildMediaInfo(url,
                MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E"), genre, null);
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.load(mediaInfo, true, 0L);
        }
    }

    /** One episode card: "Name S2 E5" and its show's genre. */
    public static class CastSourceActionsHost extends RecyclerView.ViewHolder {
        /** Read by the ad listeners as a marker; nothing sets it. */
        public static int INIT_FLAG;
        /** Read by ClickDispatcher 6 as a marker only. */
        public static final int TYPE_EPISODE = 0;

        public final CastSourceActions outer;
        public final EpisodeItemBinding2 binding;

        public CastSourceActionsHost(CastSourceActions outer, EpisodeItemBinding2 binding) {
            super(binding.rootLayout);
            this.outer = outer;
            this.binding = binding;
        }

        public void bind(LatestEpisodes episode) {
            binding.movieName.setText(MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E"));
            String genre = null;
            if (episode.getGenres() != null) {
                for (Genre g : episode.getGenres()) {
                    genre = g.getName();
                }
            }
            binding.movieGenre.setText(genre);
            binding.rootLayout.setOnClickListener(new ClickDispatcher(this, episode));
            // With a TV connected, a long press queues the episode (DispatchingCallback 11).
            app.cast.CastButton.queueOnLongPress(binding.rootLayout, episode.getLink(),
                    MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E"), genre, null,
                    (info, client) -> new app.media.callbacks.DispatchingCallback(this, info, client));
        }

        /** Plays a link of the episode in the app's player. */
        public static void startStream(CastSourceActionsHost host, LatestEpisodes episode, String url) {
            host.saveHistory(episode);
            play(host.outer.context, episode, url);
        }

        /** Sends a link of the episode to the current Cast session, with the genre last picked. */
        public static void castStream(CastSourceActionsHost host, LatestEpisodes episode, String url) {
            cast(CastContext.getSharedInstance(host.outer.context).getSessionManager().getCurrentCastSession(), episode, host.outer.genreName, url);
        }

        public void playEpisode(LatestEpisodes episode) {
            saveHistory(episode);
            play(outer.context, episode, episode.getLink());
        }

        /**
         * Puts the episode's show in Continue watching: its history row, one per show as the
         * details screens write it (type "1" a serie, or "anime"), saved off the main thread.
         */
        void saveHistory(LatestEpisodes episode) {
            History history = new History();
            history.type = "anime".equals(episode.getType()) ? "anime" : "1";
            history.id = String.valueOf(episode.getShowId());
            history.episodeId = episode.id;
            history.mediaId = episode.id;
            history.resumeId = episode.id;
            history.title = MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E");
            history.poster = episode.imageUrl;
            outer.history = history;
            Completable.fromAction(new ListenerDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
        }

        /** Plays the episode once a rewarded ad was watched to its end. */
        public void playAfterReward(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void showAppNext(LatestEpisodes episode) {
            RewardedVideo video = new RewardedVideo(outer.context, outer.settingsManager.getSettings().getAppNextPlacementId());
            video.setOnAdClosedCallback(new AdClosedListener(this, episode));
            video.setOnAdErrorCallback(new AdErrorListener(this));
            video.loadAd();
            video.showAd();
        }

        public void showUnityAds(LatestEpisodes episode) {
            RewardedAds.unity(outer.context, outer.settingsManager, () -> playAfterReward(episode));
        }

        public void showAdmob(LatestEpisodes episode) {
            RewardedAds.admob(outer.context, outer.settingsManager, new DispatchCallback(this, episode));
        }

        public void showFacebook(LatestEpisodes episode) {
            RewardedAds.facebook(outer.context, outer.settingsManager, () -> playAfterReward(episode));
        }

        public void showIronsource(LatestEpisodes episode) {
            RewardedAds.ironSource(outer.context, outer.settingsManager, () -> playAfterReward(episode));
        }

        public void showVungle(LatestEpisodes episode) {
            RewardedAds.vungle(outer.context, outer.settingsManager, () -> playAfterReward(episode));
        }

        /** The same play, under the name the ad listeners call it by (AdClosedListener 0). */
        public void openEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }
    }
}
