package com.zanime_newapp.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.dispatch.ActionDispatcher;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners2.DismissClickListener;
import filemanager.ListenerDispatcher;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem;

import repository.AnimeRepository;
import util.ErrorDialogs;

/**
 * The episode details screen, opened from an episode row of its serie (extras "movie", the serie,
 * and "episode"): the episode's still, number, title and overview, and its play button, gated as
 * the serie's rows are (premium, a rewarded ad when the settings ask for one). Playing keeps the
 * serie's history row, which names the episode.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    /** Marker read by the screen's listeners; no value is kept in it. */
    public static int INIT_FLAG;

    public AnimeRepository repository;
    public SettingsManager settings;
    public AuthManager authManager;
    public History history;
    /** The serie and the episode shown, and the episode as the ad listeners hand it back. */
    public Media media;
    public MediaItem episode;
    public LatestEpisodes latestEpisode;
    /** The AdMob rewarded ad of the watch-ads gate, once loaded. */
    public RewardedAd rewardedAd;

    /** Opens the screen of an episode of the serie. */
    public static void start(Context context, Media media, MediaItem episode) {
        context.startActivity(new Intent(context, EpisodeDetailsActivity.class).putExtra("movie", media).putExtra("episode", episode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        repository = ((EasyPlexApp) getApplication()).animeRepository;
        settings = ((EasyPlexApp) getApplication()).settingsManager;
        authManager = ((EasyPlexApp) getApplication()).authManager;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_details);
        media = (Media) getIntent().getSerializableExtra("movie");
        episode = (MediaItem) getIntent().getSerializableExtra("episode");
        latestEpisode = new LatestEpisodes();
        latestEpisode.name = episode.getName();
        latestEpisode.episodeNumber = episode.getEpisodeNumber();
        latestEpisode.seasonNumber = episode.getSeasonId() == null ? null : String.valueOf(episode.getSeasonId());
        latestEpisode.link = episode.getSources() == null || episode.getSources().isEmpty() ? null : episode.getSources().get(0).getLink();
        latestEpisode.premium = media.getPremium();
        latestEpisode.type = "serie";
        latestEpisode.showId = Integer.parseInt(media.getId());

        ((TextView) findViewById(R.id.episode_title)).setText(episode.getName());
        ((TextView) findViewById(R.id.episode_number)).setText(media.getName() + " - " + episode.getEpisodeNumber());
        ((TextView) findViewById(R.id.episode_overview)).setText(episode.getOverview());
        Glide.with(this).load(episode.getImageUrl()).centerCrop().into((ImageView) findViewById(R.id.episode_cover));
        findViewById(R.id.episode_play).setOnClickListener(v -> play());
        RewardedAd.load(this, settings.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /**
     * The play button: a premium serie plays for a premium user; with watch-ads-to-unlock, a free
     * user of a free serie is offered a rewarded ad or the upgrade; a free serie plays when no ad is
     * asked for, or for a premium user; anything else is for premium members only.
     */
    void play() {
        int userPremium = authManager.getUserInfo().getPremium();
        if (latestEpisode.getPremium() == 1 && userPremium == 1) {
            open(latestEpisode);
        } else if (settings.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium() != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                if (rewardedAd == null) {
                    Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    rewardedAd.show(this, new ActionDispatcher(this, latestEpisode));
                }
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (settings.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium() == 0) {
            open(latestEpisode);
        } else if (userPremium == 1 && latestEpisode.getPremium() == 0) {
            open(latestEpisode);
        } else {
            ErrorDialogs.showPremiumRequired(this);
        }
    }

    /**
     * Plays the screen's episode (the latest episode the ad listeners hand back) in the app's
     * player; the serie's history row names the episode.
     */
    public void open(LatestEpisodes episode) {
        startEpisodeStream(episode, episode.getLink());
    }

    /** Plays one link of the episode (a quality picked from its list) as open does. */
    public void startEpisodeStream(LatestEpisodes episode, String url) {
        history = EpisodePlayer.history(media, this.episode, "1");
        Completable.fromAction(new ListenerDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
        EpisodePlayer.start(this, EpisodePlayer.request(media, this.episode, "1", url, null), media);
    }
}
