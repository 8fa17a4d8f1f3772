package requests;

import model.MediaModel;

/**
 * Builds the request the player plays. The slots, in order: media id, title, subtitle label, media
 * type ("0" movie, "1" serie, "anime", "streaming"), stream url, subtitle uri, video uri (what is
 * played), subtitle path, aspect ratio id, server, source id, episode number, quality, episode
 * name, selected tab, season id, resolutions, selected resolution, media, media key, next title,
 * buffer progress, skip seconds, video title, image url, seek progress.
 */
public final class MediaRequestFactory {

    private MediaRequestFactory() {
    }

    public static MediaModel create(String mediaId, String mediaTitle, String subtitleLabel, String mediaType,
                                    String streamUrl, String subtitleUri, String videoUri, String subtitlePath,
                                    Integer aspectRatio, String server, String sourceId, String episodeNumber,
                                    String quality, String episodeName, Integer selectedTab, String seasonId,
                                    String resolutions, int selectedResolution, String media, String mediaKey,
                                    String nextTitle, int bufferProgress, int skipSeconds, String videoTitle,
                                    String imageUrl, float seekProgress) {
        MediaModel model = new MediaModel();
        model.mediaId = mediaId;
        model.mediaTitle = mediaTitle;
        model.subtitleLabel = subtitleLabel;
        model.mediaType = mediaType;
        model.streamUrl = streamUrl;
        model.subtitleUri = subtitleUri;
        model.videoUri = videoUri;
        model.subtitlePath = subtitlePath;
        model.aspectRatio = aspectRatio;
        model.server = server;
        model.sourceId = sourceId;
        model.episodeNumber = episodeNumber;
        model.quality = quality;
        model.episodeName = episodeName;
        model.selectedTab = selectedTab;
        model.seasonId = seasonId;
        model.resolutions = resolutions;
        model.selectedResolution = selectedResolution;
        model.media = media;
        model.mediaKey = mediaKey;
        model.nextTitle = nextTitle;
        model.bufferProgress = bufferProgress;
        model.skipSeconds = skipSeconds;
        model.videoTitle = videoTitle;
        model.imageUrl = imageUrl;
        model.seekProgress = seekProgress;
        return model;
    }

    /**
     * The player's quality pickers' form: the selected-resolution slot holds a list index or the
     * video's language, and the last slot the title's status or genre name, which the request does
     * not keep (it plays from the start). Only an index is kept as the selected resolution.
     */
    public static MediaModel create(String mediaId, String mediaTitle, String subtitleLabel, String mediaType,
                                    String streamUrl, String subtitleUri, String videoUri, String subtitlePath,
                                    Integer aspectRatio, String server, String sourceId, String episodeNumber,
                                    String quality, String episodeName, Integer selectedTab, String seasonId,
                                    String resolutions, Object selectedResolution, String media, String mediaKey,
                                    String nextTitle, int bufferProgress, int skipSeconds, String videoTitle,
                                    String imageUrl, String titleInfo) {
        return create(mediaId, mediaTitle, subtitleLabel, mediaType, streamUrl, subtitleUri, videoUri, subtitlePath,
                aspectRatio, server, sourceId, episodeNumber, quality, episodeName, selectedTab, seasonId, resolutions,
                selectedResolution instanceof Integer ? (Integer) selectedResolution : 0, media, mediaKey, nextTitle,
                bufferProgress, skipSeconds, videoTitle, imageUrl, 0f);
    }
}
