/*
 * A serializable subtitle record made of public string fields. The four-argument constructor fills
 * url, lang, label and link and leaves format, flag and codec null for callers to set.
 */
package app.model;

import java.io.Serializable;

/**
 * A subtitle found by the subtitle search.
 */
public class MovieItem implements Serializable {
    public String url;
    public String lang;
    public String label;
    public String link;
    public String format;
    public String flag;
    public String codec;

    /**
     * The no-argument constructor leaves every field null, so readers of any field must allow for
     * null.
     */
    public MovieItem() {
    }

    public MovieItem(String url, String lang, String label, String link) {
        this.url = url;
        this.lang = lang;
        this.label = label;
        this.link = link;
    }

    public String getUrl() { return url; }
    public String getLang() { return lang; }
    public String getLabel() { return label; }
    public String getLink() { return link; }
    public String getFormat() { return format; }
    public String getFlag() { return flag; }
    public String getCodec() { return codec; }
}
