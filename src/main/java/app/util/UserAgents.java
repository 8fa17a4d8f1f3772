package app.util;

/**
 * The User-Agent that signed-in API calls carry.
 */
public final class UserAgents {

    private UserAgents() {
    }

    /** The platform's HTTP agent string. */
    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }
}
