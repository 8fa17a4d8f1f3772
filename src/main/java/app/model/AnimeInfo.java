package app.model;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.plans.Plan;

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

    public List<Media> getRelateds() { return relateds; }
    public List<MediaItem> getEpisodes() { return episodes; }
    public List<Plan> getPlans() { return plans; }
}
