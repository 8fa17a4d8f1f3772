package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * A stream link of a title (server, link, how to open it), or the list of them for an episode.
 */
public class ContentResult implements Serializable {
    public List<ContentResult> items;
    public String name;
    public String language;
    public String server;
    public String link;
    public String header;
    public String userAgent;
    public int embed;
    public int resolvable;
    public String downloadUrl;

    public List<ContentResult> getItems() { return items; }
    public String getName() { return name; }
    public String getLanguage() { return language; }
    public String getServer() { return server; }
    public String getLink() { return link; }
    public String getHeader() { return header; }
    public String getUserAgent() { return userAgent; }
    public int getEmbed() { return embed; }
    public int getResolvable() { return resolvable; }
    public String getDownloadUrl() { return downloadUrl; }
}
