package subtitles;

import java.io.Serializable;

/** One subtitle offered for the title playing: type 1 is a zip archive, others a direct file. */
public class SubtitleItem implements Serializable {
    private final int type;
    private final String url;
    private final String language;

    public SubtitleItem(int type, String url, String language) {
        this.type = type;
        this.url = url;
        this.language = language;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLanguage() {
        return language;
    }
}
