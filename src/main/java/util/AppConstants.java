package util;

/**
 * App-wide values. The backend's address and the app's API code are settings: the system properties
 * "server.url" and "server.code" (the start and the tests point them at the replacement server).
 */
public final class AppConstants {

    public static String BASE_URL;
    public static String SERVER_BASE_URL;
    /** The app's API code: the {code} of settings/{code} and the "token" header. */
    public static String TOKEN;
    /** The link resolver's path under its address (CastLauncher.endpoint). */
    public static String endpoint = "resolve";
    /** The header and user agent of the source last chosen that named them. */
    public static String header;
    public static String userAgent;
    /** The preference that keeps the access code the server accepted. */
    public static final String PREF_ACCESS_CODE = "access_code";

    static {
        readSettings();
    }

    private AppConstants() {
    }

    /** Reads the settings again; the app does so on each start. */
    public static void readSettings() {
        BASE_URL = System.getProperty("server.url");
        SERVER_BASE_URL = BASE_URL;
        TOKEN = System.getProperty("server.code");
    }
}
