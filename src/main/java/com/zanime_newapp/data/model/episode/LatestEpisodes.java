package com.zanime_newapp.data.model.episode;

import com.zanime_newapp.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * A newly added episode of a serie or an anime, shown on the home screen.
 */
public class LatestEpisodes implements Serializable {
    /** The episode's own id, and its still: what its history row keeps. */
    public String id;
    public String imageUrl;
    public String name;
    public String seasonNumber;
    public String episodeNumber;
    public List<Genre> genres;
    public String link;
    public int premium;
    /** "anime" or "serie". */
    public String type;
    public int showId;

    public String getName() { return name; }
    public String getSeasonNumber() { return seasonNumber; }
    public String getEpisodeNumber() { return episodeNumber; }
    public List<Genre> getGenres() { return genres; }
    public String getLink() { return link; }
    public int getPremium() { return premium; }
    public String getType() { return type; }
    public int getShowId() { return showId; }
}
