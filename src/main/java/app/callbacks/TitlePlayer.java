package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EmbedActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import app.model.ContentResult;
import media.MediaItem;
import media.MediaSource;
import repository.AnimeRepository;
import requests.MediaRequestFactory;
import util.AppUtils;
import util.ErrorDialogs;

/**
 * Starts a title in the app's player, the request under "easyplex_media_key" and the title under
 * "movie": a movie or channel its first video, a serie or an anime its first episode (which leaves
 * a history row). An embedded link opens in the embed screen; no link shows the no-stream dialog.
 */
public final class TitlePlayer {

    private TitlePlayer() {
    }

    public static void playVideo(Context context, Media media, String type) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(context);
            return;
        }
        ContentResult video = media.getVideos().get(0);
        if (video.getEmbed() == 1) {
            openEmbed(context, video.getLink());
        } else {
            start(context, media, type, video.getLink(), video.getServer(), null);
        }
    }

    public static void playFirstEpisode(Context context, AnimeRepository repository, Media media, String type) {
        MediaItem episode = media.getSeasons() == null || media.getSeasons().isEmpty()
                || media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()
                ? null : media.getSeasons().get(0).getEpisodes().get(0);
        if (episode == null || episode.getSources() == null || episode.getSources().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(context);
            return;
        }
        MediaSource source = episode.getSources().get(0);
        if (source.getEmbed() == 1) {
            openEmbed(context, source.getLink());
        } else {
            EpisodePlayer.play(context, repository, media, episode, type, source.getLink(), source);
        }
    }

    public static void start(Context context, Media media, String type, String url, String server, String quality) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        Intent intent = new Intent().setClassName(context, AppUtils.IN_APP_PLAYER);
        intent.putExtra("easyplex_media_key", MediaRequestFactory.create(media.getId(), title, null, type, url, null, url,
                null, null, server, null, null, quality, null, null, null, null, 0, null, null, null, 0, 0, title,
                media.getBackdropPath(), 0f));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    public static void openEmbed(Context context, String link) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }
}
