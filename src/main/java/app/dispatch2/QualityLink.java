package app.dispatch2;

/** One entry of a quality listing: its label, the video id and the key that fetch its direct link. */
public class QualityLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public QualityLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
