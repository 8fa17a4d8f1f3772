package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EpisodeItemBinding2;
import app.session.AuthManager;
import app.session.SettingsManager;
import requests.MediaRequestFactory;
import util.AppUtils;

/**
 * A row of the home screen's latest episodes (HOME-9): one card per episode, and the state its taps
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

    /** One episode card: "Name S2 E5" and its show's genre. */
    public static class CastSourceActionsHost extends RecyclerView.ViewHolder {
        /** Read by the ad listeners as a marker; nothing sets it. */
        public static int INIT_FLAG;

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
        }

        public void playEpisode(LatestEpisodes episode) {
            play(outer.context, episode, episode.getLink());
        }

        /** Plays the episode once the rewarded ad is earned (DispatchCallback 22). */
        public void playAfterReward(LatestEpisodes episode) {
            playEpisode(episode);
        }
    }
}
