/*
 * Handles a pick in a source-choice dialog, where `which` is the index of the chosen row. Type 0
 * works on the title's own video list, and every other type works on the sources of the first
 * episode of the first season. Both branches first copy the chosen entry's header and user agent
 * into the shared AppConstants. They then play the entry by one of four routes, in fixed priority:
 * an embed view, link resolution through a new CastLauncher, an active cast session, or the app's
 * player (in the movie branch, possibly through the player-options dialog).
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import cast.CastLauncher;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.EmbedActivity;

import util.AppConstants;
import util.AppUtils;
import requests.MediaRequestFactory;

import java.util.Objects;

public final class MediaItemClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the movie branch; any other value selects the episode branch.
     */
    public final int type;
    public final MediaPlaybackController.PlaybackHandler handler;
    public final Media media;
    /**
     * May be null; both branches then skip casting.
     */
    public final CastSession castSession;

    public MediaItemClickListener(MediaPlaybackController.PlaybackHandler handler, Media media, CastSession castSession, int type) {
        this.type = type;
        this.handler = handler;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:

                MediaPlaybackController.PlaybackHandler holder2 = this.handler;
                Media media2 = this.media;
                Session session2 = this.castSession;

                // Throws when no handler was given, before the shared header or user agent is
                // touched.
                Objects.requireNonNull(holder2);
                // A null or empty header leaves the previous AppConstants.header in place.
                // The user agent below follows the same rule.
                if (media2.getVideos().get(which).getHeader() != null && !media2.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.header = media2.getVideos().get(which).getHeader();
                }
                if (media2.getVideos().get(which).getUserAgent() != null && !media2.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media2.getVideos().get(which).getUserAgent();
                }

                // An embed flag of 1 wins even when the entry is also resolvable; only entries
                // with neither flag reach the cast or player checks.
                if (media2.getVideos().get(which).getEmbed() == 1) {
                    holder2.openEmbed(media2.getVideos().get(which).getLink());
                } else if (media2.getVideos().get(which).getResolvable() == 1) {
                    // A hosted link is resolved first, as the episode branch below does; its links
                    // go to the quality dialog that plays in the app's player.
                    holder2.controller.castLauncher = new CastLauncher(holder2.controller.context);
                    // CastLauncher.baseUrl is static, so a null or empty ads URL keeps whatever
                    // value an earlier launch set; the endpoint is refreshed from AppConstants
                    // before every launch in this branch.
                    if (holder2.controller.settingsManager.getSettings().getAdsUrl() != null && !holder2.controller.settingsManager.getSettings().getAdsUrl().isEmpty()) {
                        CastLauncher.baseUrl = holder2.controller.settingsManager.getSettings().getAdsUrl();
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    holder2.controller.castLauncher.callback = new TitlePlayer.ResolvedLinks(holder2, media2, media2.getVideos().get(which).getServer());
                    // The callback is assigned before launch so that the results reach
                    // ResolvedLinks, which also receives the entry's server value.
                    holder2.controller.castLauncher.launch(media2.getVideos().get(which).getLink());
                } else {
                    // Casting is tried only when a session was passed and its c() returns true;
                    // otherwise the settings decide between the options dialog and streaming in
                    // the app.
                    if (session2 != null && session2.c()) {
                        holder2.startCast(media2, media2.getVideos().get(which).getLink());
                    } else {
                        if (holder2.controller.settingsManager.getSettings().getShowPlayerOptions() == 1) {
                            // The options dialog receives the whole video entry as well as its
                            // link and server.
                            holder2.showPlayerOptions(media2, media2.getVideos().get(which).getLink(), media2.getVideos().get(which).getServer(), media2.getVideos().get(which));
                        } else {
                            AppUtils.streamInApp(holder2.controller.context, media2.getVideos().get(which).getLink(), media2, media2.getVideos().get(which).getServer());
                        }
                    }
                }
                return;
            default:


                MediaPlaybackController.PlaybackHandler holder = this.handler;
                Media media = this.media;
                CastSession session = this.castSession;

                Objects.requireNonNull(holder);
                // Every lookup here walks seasons[0].episodes[0].sources[which]; an empty season
                // or episode list, or an out-of-range which, throws before anything is stored or
                // played.
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getHeader().isEmpty()) {
                    AppConstants.header = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getHeader();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getUserAgent();
                }

                // serie_key holds the first season's id.
                String serie_key = String.valueOf(media.getSeasons().get(0).getId());
                // The episode number, and below it the vote average, are parsed from strings; a
                // non-numeric value throws NumberFormatException here, after the header and user
                // agent have already been stored.
                Integer index = Integer.parseInt(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
                String currentSeason = media.getSeasons().get(0).getSeasonNumber();
                String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String t_video_id = media.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
                float t_video_rvalue = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

                // `link` holds the source's server value and is passed on as that to
                // QualitySelectCallback and MediaRequestFactory.
                String link = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getServer();
                // Display label built by concatenation: season "2", episode number "5" and name
                // "Pilot" give "S02E5 : Pilot".
                String path = "S0" + seasonNumber + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();

                String image_path = media.getPosterPath();
                // adult_path and is_trailer carry the episode's season id and serie id into
                // QualitySelectCallback.
                Integer adult_path = media.getSeasons().get(0).getEpisodes().get(0).getSeasonId();
                Integer is_trailer = media.getSeasons().get(0).getEpisodes().get(0).getSerieId();
                int is_auth = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getAuth();

                // Genres loop
                for (Genre genre : media.getGenres()) {
                    // Each pass overwrites mediaGenre, so it ends as the last genre's name; an
                    // empty genre list leaves the previous value in place.
                    holder.controller.mediaGenre = genre.getName();
                }

                // Same priority as the movie branch, except that the embed case starts
                // EmbedActivity with the source link as the "link" extra, and resolution depends
                // on getNeedsResolve.
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getEmbed() == 1) {

                    Intent playerIntent = new Intent(holder.controller.context, EmbedActivity.class);
                    playerIntent.putExtra("link",media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getLink());
                    holder.controller.context.startActivity(playerIntent);

                } else if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getNeedsResolve() == 1) {
                    holder.controller.castLauncher = new CastLauncher(holder.controller.context);
                        if (holder.controller.settingsManager.getSettings().getAdsUrl() != null && !holder.controller.settingsManager.getSettings().getAdsUrl().isEmpty()) {
                            CastLauncher.baseUrl = holder.controller.settingsManager.getSettings().getAdsUrl();
                        }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    // Set before launch, the callback receives the session, the title, the source
                    // index and every value gathered above.
                    holder.controller.castLauncher.callback = new QualitySelectCallback(holder, session, media, link, "1", path, which, t_video_id, index, seasonNumber, currentEpisodeId, serie_key, episodeName, currentSeason, episodeId, is_auth, image_path, adult_path, is_trailer, t_video_rvalue);
                    holder.controller.castLauncher.launch(media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getLink());
                } else {
                    // Same cast check as the movie branch; playOnCast receives the episode itself,
                    // the session and the source link.
                    if (session != null && session.c()) {
                        holder.playOnCast(media.getSeasons().get(0).getEpisodes().get(0), session, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getLink(), media);
                    } else {
                        // The request is stored on the controller before the player starts, then
                        // passed as the "easyplex_media_key" extra, together with the title under
                        // "movie".
                        holder.controller.mediaRequest = MediaRequestFactory.create(media.getId(), media.getName(), null, "1", media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getLink(), null, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(which).getLink(), null, null, link, episodeId, String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()), null, episodeName, null, currentSeason, null, 0, media.getId(), null, null, 0, 0, path, image_path, 0f);
                        Intent playerIntent = new Intent(holder.controller.context, EasyPlexMainPlayer.class);
                        playerIntent.putExtra("easyplex_media_key", holder.controller.mediaRequest);
                        playerIntent.putExtra("movie", media);
                        holder.controller.context.startActivity(playerIntent);
                    }
                }
                break;

        }
    }
}
