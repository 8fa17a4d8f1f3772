/*
 * Dialog click handler that plays the quality the user picked, either on a cast device or in the
 * local player. which indexes qualities, so the list must be in the same order as the dialog
 * items. When the session's c() gives TRUE, the link goes to the handler's cast path. Otherwise
 * the fields feed MediaRequestFactory.create, the result is stored on the shared controller, and
 * EasyPlexMainPlayer is started with it.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import links.DownloadLink;
import media.MediaItem;
import requests.MediaRequestFactory;
import seasons.SeasonGroup;

import java.util.ArrayList;

public final class CastQualityDialogClickListener implements DialogInterface.OnClickListener {
     /**
      * Reached through handler.controller for the context, the playerType and the mediaRequest
      * slot that this listener overwrites.
      */
     public final MediaPlaybackController.PlaybackHandler.Selection owner;
     public final CastSession session;
     public final Media media;
     public final ArrayList qualities;
     public final String title;
     public final String posterPath;
     public final String seasonNumber;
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
     public final float volume;

     @Override
     public final void onClick(DialogInterface caller, int which) {
         MediaPlaybackController.PlaybackHandler.Selection selection = this.owner;
         // Boolean.TRUE.equals returns false for null or for any value other than TRUE, and those
         // cases fall through to local playback.
         if (this.session != null && Boolean.TRUE.equals(this.session.c())) {
             // The cast item is the first episode of the first season whichever quality was
             // picked, so media needs at least one season holding at least one episode.
             selection.handler.playOnCast((MediaItem) ((SeasonGroup) this.media.getSeasons().get(0)).getEpisodes().get(0), this.session, ((DownloadLink) this.qualities.get(which)).url, this.media);
             return;
         }
         // Year, country and votes come from media rather than from the stored fields, and
         // playerType comes from the controller. For example, which 1 over [720p, 1080p] links
         // passes the 1080p url.
         selection.handler.controller.mediaRequest = MediaRequestFactory.create(this.media.getId(), null, this.title, this.posterPath, this.seasonNumber, ((DownloadLink) this.qualities.get(which)).url, this.subtitleUrl, null, this.episodeNumber, this.overview, this.releaseDate, this.genre, this.language, this.country, null, this.imdbId, this.media.getYear(), this.runtime, null, this.media.getCountry(), this.referer, this.rating, this.votes, selection.handler.controller.playerType, this.media.getVotes(), this.volume);
         Intent startIntent = new Intent(selection.handler.controller.context, EasyPlexMainPlayer.class);
         // The request is read back from the controller field, so the assignment above must come
         // before this line.
         startIntent.putExtra("easyplex_media_key", selection.handler.controller.mediaRequest);
         startIntent.putExtra("movie", this.media);
         selection.handler.controller.context.startActivity(startIntent);
     }

     public CastQualityDialogClickListener(MediaPlaybackController.PlaybackHandler.Selection owner, CastSession session, Media media, ArrayList qualities, String title, String posterPath, String seasonNumber, String subtitleUrl, Integer episodeNumber, String overview, String releaseDate, String genre, String language, String country, String imdbId, int runtime, String referer, Integer rating, Integer votes, float volume) {
         this.owner = owner;
         this.session = session;
         this.media = media;
         this.qualities = qualities;
         this.title = title;
         this.posterPath = posterPath;
         this.seasonNumber = seasonNumber;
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
