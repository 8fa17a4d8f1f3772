package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastContext;
import com.zanime_newapp.R;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EmbedActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import app.model.ContentResult;
import cast.CastLauncher;
import java.util.ArrayList;
import links.DownloadLink;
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
        playSource(context, media, type, media.getVideos());
    }

    /** Plays the first of the sources given (a channel's stream sources in stream-source mode 1). */
    public static void playSource(Context context, Media media, String type, java.util.List<ContentResult> sources) {
        if (sources == null || sources.isEmpty()) {
            ErrorDialogs.showStreamUnavailable(context);
            return;
        }
        ContentResult video = sources.get(0);
        if (video.getEmbed() == 1) {
            openEmbed(context, video.getLink());
        } else {
            start(context, media, type, video.getLink(), video.getServer(), null);
        }
    }

    /**
     * The featured slider's play: a movie's videos go through the source router
     * (MediaItemClickListener 0): one video at once, several in a dialog of their servers.
     */
    public static void playVideo(MediaPlaybackController.PlaybackHandler handler, Media media, String type) {
        if (!"0".equals(type) || media.getVideos() == null || media.getVideos().isEmpty()) {
            playVideo(handler.controller.context, media, type);
            return;
        }
        Context context = handler.controller.context;
        MediaItemClickListener router = new MediaItemClickListener(handler, media, castSession(context), 0);
        if (media.getVideos().size() == 1) {
            router.onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = media.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setItems(servers, router).show();
    }

    /**
     * An episode's sources go to its screen's router (StreamChoiceListener 0 or 11): one at once,
     * several in a dialog of their servers.
     */
    public static void chooseSource(Context context, MediaItem episode, DialogInterface.OnClickListener router) {
        if (episode.getSources() == null || episode.getSources().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(context);
            return;
        }
        if (episode.getSources().size() == 1) {
            router.onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[episode.getSources().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = episode.getSources().get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setItems(servers, router).show();
    }

    /** The Cast session of the screen, when one is connected or starting. */
    public static com.google.android.gms.cast.framework.CastSession castSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /**
     * The resolved links of a movie's hosted video: several in the quality dialog, whose row plays
     * in the app's player (QualityDialogClickListener 0); one plays at once.
     */
    public static class ResolvedLinks implements CastLauncher.QualityListCallback {
        public final MediaPlaybackController.PlaybackHandler handler;
        public final Media media;
        /** The server of the video whose links these are; the player's request names it. */
        public final String server;

        public ResolvedLinks(MediaPlaybackController.PlaybackHandler handler, Media media, String server) {
            this.handler = handler;
            this.media = media;
            this.server = server;
        }

        @Override
        public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
            Context context = handler.controller.context;
            if (links == null) {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            String title = media.getTitle() != null ? media.getTitle() : media.getName();
            QualityDialogClickListener play = new QualityDialogClickListener(
                    new MediaPlaybackController.PlaybackHandler.PlaybackClick(handler, server), media, title,
                    media.getBackdropPath(), "0", links, null, null, media.getOverview(), media.getReleaseDate(),
                    media.getGenreName(), null, null, media.getExternalId(), 0, null, null, null, 0f);
            if (links.size() == 1) {
                play.onClick(null, 0);
                return;
            }
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < qualities.length; i++) {
                qualities[i] = links.get(i).quality;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                    .setItems(qualities, play).show();
        }

        @Override
        public void onError() {
            Toast.makeText(handler.controller.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The featured slider's play of a serie or an anime: its first episode leaves a history row and
     * its sources go through the source router (MediaItemClickListener's episode branch: header,
     * embed, hosted link, Cast session or the app's player), as chooseSource hands them on.
     */
    public static void playFirstEpisode(MediaPlaybackController.PlaybackHandler handler, Media media, String type) {
        Context context = handler.controller.context;
        MediaItem episode = firstEpisode(media);
        if (episode == null || episode.getSources() == null || episode.getSources().isEmpty()) {
            ErrorDialogs.showStreamUnavailable(context);
            return;
        }
        EpisodePlayer.save(handler.controller.animeRepository, EpisodePlayer.history(media, episode, type));
        chooseSource(context, episode, new MediaItemClickListener(handler, media, castSession(context), 1));
    }

    static MediaItem firstEpisode(Media media) {
        return media.getSeasons() == null || media.getSeasons().isEmpty()
                || media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()
                ? null : media.getSeasons().get(0).getEpisodes().get(0);
    }

    public static void playFirstEpisode(Context context, AnimeRepository repository, Media media, String type) {
        MediaItem episode = firstEpisode(media);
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
                null, null, server, null, null, quality, null, null, null, null, 0, null, media.getExternalId(), null, 0, 0, title,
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
