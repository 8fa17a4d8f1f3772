/*
 * Receives the links loaded for a media item and routes them to a quality dialog, the local player
 * or a cast session. With directLoad set, a non-null list becomes a dialog whose clicks go to
 * CastQualityChoiceListener, carrying all the stored episode values. Otherwise the first link
 * plays locally in a new EasyPlexMainPlayer, unless the session's c() gives TRUE. In that case the
 * link goes to the handler's cast path instead.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import cast.CastLauncher;
import links.DownloadLink;
import media.MediaItem;
import requests.MediaRequestFactory;
import seasons.SeasonGroup;

import java.util.ArrayList;

public class QualitySelectCallback implements CastLauncher.QualityListCallback {

     /**
      * Provides controller.context for dialogs, toasts and intents, plus the controller's
      * mediaRequest slot that the local path overwrites.
      */
     public final MediaPlaybackController.PlaybackHandler owner;
     public final CastSession session;
     public final Media media;
     public final String episodeName;
     public final String seasonNumber;
     public final int episodeNumber;
     public final String subtitle;
     public final Integer subtitleSize;
     public final String episodeOverview;
     public final String episodeAirDate;
     public final String genre;
     public final String language;
     public final String country;
     public final String canonicalUrl;
     public final int episodeDuration;
     public final String directUrl;
     public final Integer serverID;
     public final Integer isTVshow;
     public final float videoDuration;

     /**
      * Stores numberOfSeasons as serverID and episodeTvEpisode as isTVshow.
      */
     public QualitySelectCallback(MediaPlaybackController.PlaybackHandler bottomSheetPlayMediaCallBack, CastSession castSession, Media movie2, String episodeName, String episodeSummary, String seasonNumber2, int episodeNumber2, String subtitle, Integer subtitleSize, String episodeOverview2, String episodeAirDate2, String genre2, String language2, String country2, String canonicalUrl2, int episodeDuration2, String directUrl, Integer numberOfSeasons, Integer episodeTvEpisode, float videoDuration) {
         this.owner = bottomSheetPlayMediaCallBack;
         this.session = castSession;
         this.media = movie2;
         this.episodeName = episodeName;
         this.seasonNumber = seasonNumber2;
         this.episodeNumber = episodeNumber2;
         this.subtitle = subtitle;
         this.subtitleSize = subtitleSize;
         this.episodeOverview = episodeOverview2;
         this.episodeAirDate = episodeAirDate2;
         this.genre = genre2;
         this.language = language2;
         this.country = country2;
         this.canonicalUrl = canonicalUrl2;
         this.episodeDuration = episodeDuration2;
         this.directUrl = directUrl;
         this.serverID = numberOfSeasons;
         this.isTVshow = episodeTvEpisode;
         this.videoDuration = videoDuration;
     }

     @Override
     public void onLinksLoaded(ArrayList<DownloadLink> arrayList, boolean directLoad) {
         // Equivalent to testing directLoad itself.
         if (Boolean.TRUE.equals(Boolean.valueOf(directLoad))) {
             if (arrayList != null) {
                 CharSequence[] qualities = new CharSequence[arrayList.size()];
                 for (int i = 0; i < arrayList.size(); i++) {
                     qualities[i] = arrayList.get(i).quality;
                 }
                 AlertDialog.Builder dialog = new AlertDialog.Builder(this.owner.controller.context, R.style.MyAlertDialogTheme);
                 dialog.setTitle(this.owner.controller.context.getString(R.string.select_qualities));
                 dialog.setCancelable(true);
                 // The literal "1" is the sixth argument. The rest is the loaded list and this
                 // callback's stored values, in the constructor's order.
                 CastQualityChoiceListener choiceListener = new CastQualityChoiceListener(this, this.session, this.media, arrayList, this.episodeName, "1", this.seasonNumber, this.episodeNumber, this.subtitle, this.subtitleSize, this.episodeOverview, this.episodeAirDate, this.genre, this.language, this.country, this.canonicalUrl, this.episodeDuration, this.directUrl, this.serverID, this.isTVshow, this.videoDuration);
                 dialog.setItems(qualities, choiceListener);
                 dialog.show();
                 return;
             }
             // A null list with directLoad set only shows a NULL toast; nothing plays.
             Toast.makeText(this.owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
         } else if (this.session == null || !Boolean.TRUE.equals(Boolean.valueOf(this.session.c()))) {
             // The first url fills both the 5th and 7th arguments, and media.getId() fills both
             // the 1st and 19th. String.valueOf(subtitleSize) turns a null Integer into the text
             // "null", and a size of 12 into "12".
             this.owner.controller.mediaRequest = MediaRequestFactory.create(this.media.getId(), this.media.getName(), null, "1", arrayList.get(0).url, null, arrayList.get(0).url, null, null, this.episodeName, this.canonicalUrl, String.valueOf(this.subtitleSize), null, this.language, null, this.country, null, 0, this.media.getId(), null, null, 0, 0, this.seasonNumber, this.directUrl, 0f);
             Intent intent = new Intent(this.owner.controller.context, EasyPlexMainPlayer.class);
             // Sent after the assignment above, because the extra is read from the controller
             // field.
             intent.putExtra("easyplex_media_key", this.owner.controller.mediaRequest);
             intent.putExtra("movie", this.media);
             this.owner.controller.context.startActivity(intent);
         } else {
             // Cast sends the link that local playback would play. The cast item is always the
             // first episode of the first season.
             this.owner.playOnCast((MediaItem) ((SeasonGroup) this.media.getSeasons().get(0)).getEpisodes().get(0), this.session, arrayList.get(0).url, this.media);
         }
     }

     @Override
     public void onError() {
         // Any load failure only shows an Error toast; no other link is tried.
         Toast.makeText(this.owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
     }
 }
