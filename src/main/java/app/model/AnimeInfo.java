package app.model;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.plans.Plan;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.upcoming.Upcoming;

import java.io.Serializable;
import java.util.List;

import media.MediaItem;

/**
 * A list response: the titles related to one title, the episodes of a season, or the plans (getPlans).
 */
public class AnimeInfo implements Serializable {
    public List<Media> relateds;
    public List<MediaItem> episodes;
    public List<Plan> plans;

    /** The newly added episodes of the series or the animes (the home screen's latest episode rows). */
    public List<LatestEpisodes> latestEpisodes;
    /** The titles coming soon (the home screen's upcoming row). */
    public List<Upcoming> upcoming;

    public List<Media> getRelateds() { return relateds; }
    public List<MediaItem> getEpisodes() { return episodes; }
    public List<Plan> getPlans() { return plans; }
    public List<LatestEpisodes> getLatestEpisodes() { return latestEpisodes; }
    public List<Upcoming> getUpcoming() { return upcoming; }
}
