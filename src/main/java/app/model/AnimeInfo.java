package app.model;

import com.zanime_newapp.data.local.entity.Media;

import java.io.Serializable;
import java.util.List;

import media.MediaItem;

/**
 * A list response: the titles related to one title, or the episodes of a season.
 */
public class AnimeInfo implements Serializable {
    public List<Media> relateds;
    public List<MediaItem> episodes;

    public List<Media> getRelateds() { return relateds; }
    public List<MediaItem> getEpisodes() { return episodes; }
}
