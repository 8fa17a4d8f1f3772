package preferences;

import android.content.Context;

import androidx.preference.Preference;

/** A preference whose value is a sound: a click opens the sound picker. */
public class RingtoneSource extends Preference {

    public RingtoneSource(Context context) {
        super(context);
    }
}
