package data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The download manager's stored choices, read from the app's default preferences. */
public class AppContextHolder {
    public static final String KEY_TAG_NAME = "download_tag_name";

    private static AppContextHolder instance;

    private final Context context;
    private final SharedPreferences prefs;

    private AppContextHolder(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized AppContextHolder getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppContextHolder(context.getApplicationContext());
        }
        return instance;
    }

    /** The tag new downloads are filed under, or null when none was chosen. */
    public String getTagName() {
        return prefs.getString(KEY_TAG_NAME, null);
    }
}
