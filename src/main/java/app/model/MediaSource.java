/*
 * Wraps a single list of episode items, read through getItems; the class keeps nothing else.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import items.EpisodeItem;

/**
 * The subtitles of an episode.
 */
public class MediaSource implements Serializable {
    public List<EpisodeItem> items;

    public List<EpisodeItem> getItems() { return items; }
}
