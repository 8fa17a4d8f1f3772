package model;

import com.zanime_newapp.data.local.entity.Media;

import java.io.Serializable;

/**
 * What the player is asked to play (extra "easyplex_media_key"): the title, the links of the
 * stream and its subtitles, and where the title stands (episode, season, resume and skip points).
 * Built by requests.MediaRequestFactory.
 */
public class MediaModel implements Serializable {
    public String mediaId;
    public String mediaTitle;
    public String subtitleLabel;
    public String mediaType;
    public String streamUrl;
    public String subtitleUri;
    public String videoUri;
    public String subtitlePath;
    public Integer aspectRatio;
    public String server;
    public String sourceId;
    public String episodeNumber;
    public String quality;
    public String episodeName;
    public Integer selectedTab;
    public String seasonId;
    public String resolutions;
    public int selectedResolution;
    public String media;
    public String mediaKey;
    public String nextTitle;
    public int bufferProgress;
    public int skipSeconds;
    public String videoTitle;
    public String imageUrl;
    public float seekProgress;
    /** The user the request is played for. */
    public String userId;

    /** The title as a Media: its id and name. */
    public Media getMedia() {
        Media media = new Media();
        media.id = mediaId == null ? "" : mediaId;
        media.name = mediaTitle;
        media.title = mediaTitle;
        return media;
    }

    /** The settings the request is played under: whose it is. */
    public MediaModel getSettings() {
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
