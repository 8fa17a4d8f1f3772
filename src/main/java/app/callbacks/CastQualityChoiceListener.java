/*
 * Holds the values captured when a title's quality list was shown and acts on the row the user
 * picks. That row's link either goes to the owning PlaybackHandler's playOnCast, or becomes a
 * media request stored on the handler's controller, which then starts the in-app player with the
 * request and the Media as intent extras.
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

/**
 * The quality dialog of QualitySelectCallback: the chosen link goes to cast when a session exists
 * and its c() returns true, otherwise to a new player activity with the callback's request layout.
 */
public final class CastQualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final CastSession session;
    public final Media media;
    public final ArrayList<DownloadLink> qualities;
    public final String episodeName;
    public final String posterPath;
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

    public CastQualityChoiceListener(QualitySelectCallback owner, CastSession session, Media media, ArrayList<DownloadLink> qualities, String episodeName, String posterPath, String seasonNumber, int episodeNumber, String subtitle, Integer subtitleSize, String episodeOverview, String episodeAirDate, String genre, String language, String country, String canonicalUrl, int episodeDuration, String directUrl, Integer serverID, Integer isTVshow, float videoDuration) {
        this.owner = owner;
        this.session = session;
        this.media = media;
        this.qualities = qualities;
        this.episodeName = episodeName;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.subtitle = subtitle;
        this.subtitleSize = subtitleSize;
        this.episodeOverview = episodeOverview;
        this.episodeAirDate = episodeAirDate;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.canonicalUrl = canonicalUrl;
        this.episodeDuration = episodeDuration;
        this.directUrl = directUrl;
        this.serverID = serverID;
        this.isTVshow = isTVshow;
        this.videoDuration = videoDuration;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaPlaybackController.PlaybackHandler handler = owner.owner;
        // The dialog's row index picks the link at the same position in qualities.
        String url = qualities.get(which).url;
        // Boolean.TRUE.equals makes a null result from c() count as false, so only an explicit
        // true leads to casting.
        if (session != null && Boolean.TRUE.equals(session.c())) {
            // The item sent is the first episode of the media's first season, while the url is the
            // chosen quality's link. The return keeps the local player from opening as well.
            handler.playOnCast((MediaItem) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), session, url, media);
            return;
        }
        // The request is stored on the controller before the intent is built, so the controller
        // keeps the last request sent. The chosen url fills both link slots. The subtitle size is
        // passed as text: 18 becomes "18", and null becomes "null".
        handler.controller.mediaRequest = MediaRequestFactory.create(media.getId(), media.getName(), null, "1", url, null, url, null, null, episodeName, canonicalUrl, String.valueOf(subtitleSize), null, language, null, country, null, 0, media.getId(), null, null, 0, 0, seasonNumber, directUrl, 0f);
        Intent intent = new Intent(handler.controller.context, EasyPlexMainPlayer.class);
        // The request and the Media go to the player as extras under these two keys.
        intent.putExtra("easyplex_media_key", handler.controller.mediaRequest);
        intent.putExtra("movie", media);
        handler.controller.context.startActivity(intent);
    }
}
