package com.zanime_newapp.ui.seriedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.session.SettingsManager;
import requests.MediaRequestFactory;

import repository.AnimeRepository;

/**
 * The episode details screen: it keeps the history row of the episode it plays, which its
 * listeners save through the repository.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    /** Marker read by the screen's listeners; no value is kept in it. */
    public static int INIT_FLAG;

    public AnimeRepository repository;
    public SettingsManager settings;
    public History history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        repository = ((EasyPlexApp) getApplication()).animeRepository;
        settings = ((EasyPlexApp) getApplication()).settingsManager;
        super.onCreate(savedInstanceState);
    }

    /**
     * Plays a latest episode in the app's player under its show's id; the show's history row
     * names the episode.
     */
    public void open(LatestEpisodes episode) {
        startEpisodeStream(episode, episode.getLink());
    }

    /** Plays one link of a latest episode (a quality picked from its list) as open does. */
    public void startEpisodeStream(LatestEpisodes episode, String url) {
        String showId = String.valueOf(episode.getShowId());
        history = new History();
        history.id = episode.getType() + ":" + showId;
        history.mediaId = showId;
        history.type = episode.getType();
        history.title = episode.getName();
        EpisodePlayer.save(repository, history);
        Media media = new Media();
        media.id = showId;
        media.name = episode.getName();
        EpisodePlayer.start(this, MediaRequestFactory.create(showId, episode.getName(), null, episode.getType(),
                url, null, url, null, null, null, null, episode.getEpisodeNumber(), null,
                episode.getName(), null, episode.getSeasonNumber(), null, 0, showId, null, null, 0, 0,
                episode.getName(), null, 0f), media);
    }
}
