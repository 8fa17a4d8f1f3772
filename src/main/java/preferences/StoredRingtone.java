package preferences;

import android.content.Context;

/**
 * The sound kept under the preference's key: null when nothing was picked yet, "" for silent,
 * else the sound's URI.
 */
public class StoredRingtone extends RingtoneSource {

    public StoredRingtone(Context context) {
        super(context);
    }

    public String getUri() {
        return getPersistedString(null);
    }

    public void setUri(String uri) {
        persistString(uri);
    }
}
