/*
 * Dialog click handler that turns a picked quality into a media request for one of four player
 * hosts. Each constructor fixes kind together with its target type, and onClick casts target back
 * according to kind. Kind 0 stores the request on the playback controller and starts
 * EasyPlexMainPlayer as a new activity. Kinds 1 to 3 store it on a player object and hand it to
 * playMedia on that player's existing activity. In every branch, which selects the link from
 * qualities, so the list must match the dialog items in order.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.EpisodeStreamHost;
import app.ui.listeners.MovieStreamPlayer;
import app.ui.listeners.QualitySelectionCallback;
import app.ui.listeners.StreamPlayer;
import links.DownloadLink;
import requests.MediaRequestFactory;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for PlaybackClick, 1 for QualitySelectionCallback, 2 for EpisodeStreamHost and 3 for
     * MovieStreamPlayer.Host; only the constructors set it.
     */
    public final int kind;
    /**
     * Typed as Object so one class serves all four hosts; the constructor overload that set kind
     * ensures the cast in onClick matches.
     */
    public final Object target;
    public final Media media;
    public final String title;
    public final String posterPath;
    public final String seasonNumber;
    /**
     * Holds DownloadLink elements, read at the dialog position in every branch.
     */
    public final ArrayList qualities;
    public final String subtitleUrl;
    public final Integer episodeNumber;
    public final String overview;
    public final String releaseDate;
    public final String genre;
    public final String language;
    public final String country;
    public final String imdbId;
    public final int runtime;
    public final String referer;
    public final Integer rating;
    public final Integer votes;
    /**
     * Passed as the last argument to every create call.
     */
    public final float volume;

    @Override
    public final void onClick(DialogInterface caller, int which) {
        // Each branch stores the request first and then uses it, since the following start or
        // playMedia call reads the stored field rather than a local.
        switch (kind) {
            case 0:
                MediaPlaybackController.PlaybackHandler.PlaybackClick click = (MediaPlaybackController.PlaybackHandler.PlaybackClick)target;
                // Kind 0 reads only media, title, posterPath, qualities, subtitleUrl, imdbId and
                // volume from the fields. The chosen url goes into both the 5th and 7th arguments,
                // its quality label into the 13th and click.server into the 10th. For example, a
                // 720p pick at position 0 passes that link's url twice and 720p once.
                click.handler.controller.mediaRequest = MediaRequestFactory.create(this.media.getId(), this.title, null, "0", ((DownloadLink)qualities.get(which)).url, this.subtitleUrl, ((DownloadLink)qualities.get(which)).url, null, null, click.server, null, null, ((DownloadLink)qualities.get(which)).quality, null, null, null, null, 0, null, this.imdbId, null, 0, 0, this.title, this.posterPath, this.volume);
                Intent intent = new Intent(click.handler.controller.context, EasyPlexMainPlayer.class);
                // Reads the request from the controller field just assigned, so moving this above
                // the assignment would send a stale or null value.
                intent.putExtra("easyplex_media_key", click.handler.controller.mediaRequest);
                intent.putExtra("movie", this.media);
                click.handler.controller.context.startActivity(intent);
                break;
            case 1:
                QualitySelectionCallback selection = (QualitySelectionCallback)target;
                // Unlike kinds 2 and 3, the 20th argument here is null instead of
                // media.getCountry(). title fills both the 3rd and the 24th arguments.
                selection.owner.host.player.mediaRequest = MediaRequestFactory.create(this.media.getId(), null, this.title, this.posterPath, this.seasonNumber, ((DownloadLink)qualities.get(which)).url, this.subtitleUrl, null, this.episodeNumber, this.overview, this.releaseDate, this.genre, this.language, this.country, null, this.imdbId, this.media.getYear(), this.runtime, null, null, this.referer, this.rating, this.votes, this.title, this.media.getVotes(), this.volume);
                StreamPlayer streamPlayer = selection.owner.host.player;
                ((EasyPlexMainPlayer)streamPlayer.activity).playMedia(streamPlayer.mediaRequest);
                break;
            case 2:
                EpisodeStreamHost episodeHost = (EpisodeStreamHost)target;
                // Same argument layout as kind 3; only the host type and the player it reaches
                // differ.
                episodeHost.player.mediaRequest = MediaRequestFactory.create(this.media.getId(), null, this.title, this.posterPath, this.seasonNumber, ((DownloadLink)qualities.get(which)).url, this.subtitleUrl, null, this.episodeNumber, this.overview, this.releaseDate, this.genre, this.language, this.country, null, this.imdbId, this.media.getYear(), this.runtime, null, this.media.getCountry(), this.referer, this.rating, this.votes, this.title, this.media.getVotes(), this.volume);
                MovieStreamPlayer episodePlayer = episodeHost.player;
                ((EasyPlexMainPlayer)episodePlayer.activity).playMedia(episodePlayer.mediaRequest);
                break;
            default:
                // Only kind 3 reaches here, since no constructor sets any other value.
                MovieStreamPlayer.Host host = (MovieStreamPlayer.Host)target;
                host.player.mediaRequest = MediaRequestFactory.create(this.media.getId(), null, this.title, this.posterPath, this.seasonNumber, ((DownloadLink)qualities.get(which)).url, this.subtitleUrl, null, this.episodeNumber, this.overview, this.releaseDate, this.genre, this.language, this.country, null, this.imdbId, this.media.getYear(), this.runtime, null, this.media.getCountry(), this.referer, this.rating, this.votes, this.title, this.media.getVotes(), this.volume);
                MovieStreamPlayer moviePlayer = host.player;
                ((EasyPlexMainPlayer)moviePlayer.activity).playMedia(moviePlayer.mediaRequest);
        }

    }

    /**
     * Kind 0 constructor. The eighteen values after target are stored unchanged by each of the
     * four constructors.
     */
    public QualityDialogClickListener(MediaPlaybackController.PlaybackHandler.PlaybackClick target, Media media, String title, String posterPath, String seasonNumber, ArrayList qualities, String subtitleUrl, Integer episodeNumber, String overview, String releaseDate, String genre, String language, String country, String imdbId, int runtime, String referer, Integer rating, Integer votes, float volume) {
        this.kind = 0;
        this.target = target;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.qualities = qualities;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.imdbId = imdbId;
        this.runtime = runtime;
        this.referer = referer;
        this.rating = rating;
        this.votes = votes;
        this.volume = volume;
    }

    /**
     * Kind 1 plays through the QualitySelectionCallback's owner.host.player.
     */
    public QualityDialogClickListener(QualitySelectionCallback target, Media media, String title, String posterPath, String seasonNumber, ArrayList qualities, String subtitleUrl, Integer episodeNumber, String overview, String releaseDate, String genre, String language, String country, String imdbId, int runtime, String referer, Integer rating, Integer votes, float volume) {
        this.kind = 1;
        this.target = target;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.qualities = qualities;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.imdbId = imdbId;
        this.runtime = runtime;
        this.referer = referer;
        this.rating = rating;
        this.votes = votes;
        this.volume = volume;
    }

    /**
     * Kind 2 plays through the EpisodeStreamHost's player.
     */
    public QualityDialogClickListener(EpisodeStreamHost target, Media media, String title, String posterPath, String seasonNumber, ArrayList qualities, String subtitleUrl, Integer episodeNumber, String overview, String releaseDate, String genre, String language, String country, String imdbId, int runtime, String referer, Integer rating, Integer votes, float volume) {
        this.kind = 2;
        this.target = target;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.qualities = qualities;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.imdbId = imdbId;
        this.runtime = runtime;
        this.referer = referer;
        this.rating = rating;
        this.votes = votes;
        this.volume = volume;
    }

    /**
     * Kind 3 plays through the MovieStreamPlayer.Host's player.
     */
    public QualityDialogClickListener(MovieStreamPlayer.Host target, Media media, String title, String posterPath, String seasonNumber, ArrayList qualities, String subtitleUrl, Integer episodeNumber, String overview, String releaseDate, String genre, String language, String country, String imdbId, int runtime, String referer, Integer rating, Integer votes, float volume) {
        this.kind = 3;
        this.target = target;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.qualities = qualities;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.imdbId = imdbId;
        this.runtime = runtime;
        this.referer = referer;
        this.rating = rating;
        this.votes = votes;
        this.volume = volume;
    }
}
