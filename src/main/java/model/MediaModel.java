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

    /** This request on another link and server: the same title restarts on the chosen stream. */
    public MediaModel withLink(String link, String server) {
        MediaModel switched = requests.MediaRequestFactory.create(mediaId, mediaTitle, subtitleLabel, mediaType, link,
                subtitleUri, link, subtitlePath, aspectRatio, server, sourceId, episodeNumber, quality, episodeName,
                selectedTab, seasonId, resolutions, selectedResolution, media, mediaKey, nextTitle, bufferProgress,
                skipSeconds, videoTitle, imageUrl, 0f);
        switched.userId = userId;
        return switched;
    }

    /** This request with a subtitle file picked in the player: the same stream restarts with it. */
    public MediaModel withSubtitle(String path, String label) {
        MediaModel switched = withLink(streamUrl, server);
        switched.videoUri = videoUri;
        switched.subtitlePath = path;
        switched.subtitleLabel = label;
        return switched;
    }

    /** The app settings the request is played under: API code, ad delay and ad mode. */
    public Config getConfig() {
        return new Config(((com.zanime_newapp.EasyPlexApp) com.zanime_newapp.EasyPlexApp.appContext).settingsManager.getSettings());
    }

    public static class Config {
        /** The app's API code. */
        public final String id;
        private final int adDelaySeconds;
        private final int adMode;

        Config(app.model.SettingsResponse settings) {
            id = settings.getApiKey();
            adDelaySeconds = settings.getAdDelaySeconds();
            adMode = settings.getWatchAdsToUnlock();
        }

        /** Seconds the up-next countdowns run. */
        public int getAdDelaySeconds() {
            return adDelaySeconds;
        }

        /** 1: a free title waits for ads to be watched (watch_to_unlock) unless the user is subscribed. */
        public int getAdMode() {
            return adMode;
        }
    }
}
