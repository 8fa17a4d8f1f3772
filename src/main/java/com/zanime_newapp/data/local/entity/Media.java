package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.model.ContentResult;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.genres.Genre;
import items.EpisodeItem;
import seasons.SeasonGroup;

import java.io.Serializable;
import java.util.List;

/**
 * A movie, serie, anime or live stream as the server sends it; also the row kept in the local
 * library. Passed between screens as the Intent extra "movie".
 */
@Entity(tableName = "media")
public class Media implements Serializable {
    @PrimaryKey @NonNull public String id = "";
    public String tmdbId;
    public String title;
    public String name;
    public String originalName;
    public String label;
    /** "movie", "serie", "anime" or "streaming". */
    public String type;
    public String overview;
    public String posterPath;
    public String posterUrl;
    public String imageUrl;
    public String backdropPath;
    public String genreName;
    public float voteAverage;
    public String votes;
    public String views;
    public String year;
    public String releaseDate;
    public String firstAirDate;
    public String runtime;
    public String country;
    public int premium;
    public int featured;
    public int newEpisodes;
    public String status;
    /** The title's imdb id (the server's imdbExternalId). */
    @com.google.gson.annotations.SerializedName(value = "externalId", alternate = "imdbExternalId")
    public String externalId;
    public int bufferProgress;
    public int skipSeconds;
    public List<Genre> genres;
    @Ignore public List<Cast> cast;
    @Ignore public List<SeasonGroup> seasons;
    @Ignore public List<EpisodeItem> episodes;
    @Ignore public List<ContentResult> videos;
    /** A channel's stream sources: the ones that count when the settings' stream source mode is 1. */
    @Ignore public List<ContentResult> streamSources;
    /** The page a featured item links to, opened in the browser. */
    @Ignore public String link;

    @NonNull public String getId() { return id; }
    public String getTmdbId() { return tmdbId; }
    public String getTitle() { return title; }
    public String getName() { return name; }
    /** The name of a serie or anime, else the movie's title. */
    public String getDisplayName() { return name != null ? name : title; }
    public String getOriginalName() { return originalName; }
    public String getLabel() { return label; }
    public String getType() { return type; }
    public String getOverview() { return overview; }
    public String getPosterPath() { return posterPath; }
    public String getPosterUrl() { return posterUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getBackdropPath() { return backdropPath; }
    public String getGenreName() { return genreName; }
    public float getVoteAverage() { return voteAverage; }
    public String getVotes() { return votes; }
    public String getViews() { return views; }
    public String getYear() { return year; }
    public String getReleaseDate() { return releaseDate; }
    public String getFirstAirDate() { return firstAirDate; }
    public String getRuntime() { return runtime; }
    public String getCountry() { return country; }
    public int getPremium() { return premium; }
    public int getFeatured() { return featured; }
    public int getNewEpisodes() { return newEpisodes; }
    /** The premium badge's flag as the series and list rows read it: the title's premium value. */
    public int getBadgeFlag() { return premium; }
    /** The same flag as the animes row reads it. */
    public int getBadgeType() { return premium; }
    /** The featured badge's flag as the series rows read it: the title's featured value. */
    public int getExtraBadgeFlag() { return featured; }
    public String getStatus() { return status; }
    public String getExternalId() { return externalId; }
    public int getBufferProgress() { return bufferProgress; }
    public int getSkipSeconds() { return skipSeconds; }
    public List<Genre> getGenres() { return genres; }
    public List<Cast> getCast() { return cast; }
    public List<SeasonGroup> getSeasons() { return seasons; }
    public List<EpisodeItem> getEpisodes() { return episodes; }
    public List<ContentResult> getVideos() { return videos; }
    public List<ContentResult> getStreamSources() { return streamSources; }
    public String getLink() { return link; }
}
