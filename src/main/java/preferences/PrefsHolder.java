package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import app.dispatch2.TaskDispatcher;
import streams.Observable;

/** The download manager's preferences: their current values and the keys that change. */
public class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The values as they are now. */
    public Map<String, ?> snapshot() {
        return new HashMap<>(prefs.getAll());
    }

    /** The keys of preferences as they change (TaskDispatcher kind 28). */
    public Observable changes() {
        return new TaskDispatcher(this);
    }
}
