/*
 * Holds one episode's fields and its list of sources, each returned unchanged by a plain getter;
 * it is Serializable, so the whole item, sources included, can be written out as one object.
 */
package media;

import java.io.Serializable;
import java.util.List;

/**
 * An episode of a serie or an anime, with its stream sources.
 */
public class MediaItem implements Serializable {
    /**
     * These are boxed, so they may be null; unboxing a null from getId, getSeasonId or getSerieId
     * into an int throws NullPointerException.
     */
    public Integer id;
    public String tmdbId;
    public String name;
    public String title;
    /**
     * The episode number and vote are kept as text, so comparing them as numbers needs parsing
     * first.
     */
    public String episodeNumber;
    public String voteAverage;
    public String overview;
    public String imageUrl;
    public String poster;
    public Integer seasonId;
    public Integer serieId;
    public String link;
    public String quality;
    public List<MediaSource> sources;

    public Integer getId() { return id; }
    public String getTmdbId() { return tmdbId; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getEpisodeNumber() { return episodeNumber; }
    public String getVoteAverage() { return voteAverage; }
    public String getOverview() { return overview; }
    public String getImageUrl() { return imageUrl; }
    public String getPoster() { return poster; }
    public Integer getSeasonId() { return seasonId; }
    public Integer getSerieId() { return serieId; }
    public String getLink() { return link; }
    public String getQuality() { return quality; }
    public List<MediaSource> getSources() { return sources; }
}
