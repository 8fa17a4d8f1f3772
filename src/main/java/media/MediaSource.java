/*
 * One source's server, link, header and user agent, plus four int flags, each returned as stored
 * by its getter.
 */
package media;

import java.io.Serializable;

/**
 * A stream source of an episode: its link and how to open it.
 */
public class MediaSource implements Serializable {
    public String server;
    public String link;
    public String header;
    public String userAgent;
    /**
     * The flags are plain ints, not booleans, and default to 0 when never set.
     */
    public int embed;
    public int auth;
    public int needsResolve;
    public int external;

    public String getServer() { return server; }
    public String getLink() { return link; }
    public String getHeader() { return header; }
    public String getUserAgent() { return userAgent; }
    public int getEmbed() { return embed; }
    public int getAuth() { return auth; }
    public int getNeedsResolve() { return needsResolve; }
    public int getExternal() { return external; }
}
