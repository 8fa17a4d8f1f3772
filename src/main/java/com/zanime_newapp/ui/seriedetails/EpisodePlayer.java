package com.zanime_newapp.ui.seriedetails;

import android.content.Context;
import android.content.Intent;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem;
import media.MediaSource;
import model.MediaModel;
import repository.AnimeRepository;
import requests.MediaRequestFactory;
import seasons.SeasonGroup;

/**
 * Plays one episode of a serie ("1") or an anime ("anime") in the app's player: the request names
 * the title by its id (as the app's router does) and the episode as its source, whose id the
 * player sends its resume point with, and the title's history row names the episode last started.
 */
public final class EpisodePlayer {
    /** The app's player activity and the extra its request goes under. */
    static final String PLAYER = "com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer";
    static final String MEDIA_KEY = "easyplex_media_key";

    private EpisodePlayer() {
    }

    public static MediaModel request(Media media, MediaItem episode, String type, String url, MediaSource source) {
        String episodeId = String.valueOf(episode.getId());
        return MediaRequestFactory.create(media.getId(), media.getName(), null, type, url, null, url, null, null,
                source == null ? null : source.getServer(), episodeId, episode.getEpisodeNumber(), episode.getQuality(),
                episode.getName(), null, seasonNumber(media, episode), null, 0, media.getId(), media.getExternalId(), null, 0, 0,
                episode.getName(), episode.getImageUrl(), 0f);
    }

    /** The number of the title's season that holds the episode (the season slot of a request). */
    static String seasonNumber(Media media, MediaItem episode) {
        if (media.getSeasons() != null) {
            for (SeasonGroup group : media.getSeasons()) {
                if (find(group.getEpisodes(), new Media(), String.valueOf(episode.getId())) != null) {
                    return group.getSeasonNumber();
                }
            }
        }
        return episode.getSeasonId() == null ? null : String.valueOf(episode.getSeasonId());
    }

    /** Starts the player on the request; the title goes with it under "movie". */
    public static void start(Context context, MediaModel request, Media media) {
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra(MEDIA_KEY, request);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /**
     * The title's history row for the episode: one row per title, the last episode started, whose
     * resume point the row finds under the episode's id (as the player writes it).
     */
    public static History history(Media media, MediaItem episode, String type) {
        History history = new History();
        history.id = media.getId();
        history.episodeId = String.valueOf(episode.getId());
        history.mediaId = history.episodeId;
        history.resumeId = history.episodeId;
        history.type = type;
        history.title = media.getName() + " : " + episode.getName();
        history.poster = media.getPosterPath();
        return history;
    }

    public static void save(AnimeRepository repository, History history) {
        Completable.fromAction(() -> repository.historyDao.save(history)).subscribeOn(Schedulers.io()).subscribe();
    }

    /** The episode a history row names, from the season given or else from the title's seasons. */
    public static MediaItem find(List<MediaItem> season, Media media, String episodeId) {
        if (season != null) {
            for (MediaItem episode : season) {
                if (String.valueOf(episode.getId()).equals(episodeId)) {
                    return episode;
                }
            }
        }
        if (media.getSeasons() != null) {
            for (SeasonGroup group : media.getSeasons()) {
                MediaItem episode = find(group.getEpisodes(), new Media(), episodeId);
                if (episode != null) {
                    return episode;
                }
            }
        }
        return null;
    }

    /** Saves the history row and plays the link of the episode it names. */
    public static void play(Context context, AnimeRepository repository, Media media, MediaItem episode, String type,
                            String url, MediaSource source) {
        save(repository, history(media, episode, type));
        start(context, request(media, episode, type, url, source), media);
    }
}
