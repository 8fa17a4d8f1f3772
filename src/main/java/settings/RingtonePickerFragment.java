/*
 * Builds the settings preferences in code: a notification sound entry and two switches. A click on
 * the sound entry goes to ActionDispatcher, which is given both the fragment and the
 * StoredRingtone. The system picker's answer comes back to launcher, which saves it into that same
 * ringtone preference and offers a restart through a snackbar action.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.R;

import app.dispatch.ActionDispatcher;
import preferences.StoredRingtone;

/**
 * The settings screen's preferences: the notification sound, picked with the system's sound picker,
 * and the switches that the trailers ("wifi_check") and the player ("autoplay_check") read.
 */
public class RingtonePickerFragment extends PreferenceFragmentCompat {
    public static int n;
    public static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    /**
     * Assigned in onCreatePreferences; the launcher callback writes to it and relies on it being
     * set by then.
     */
    public StoredRingtone ringtone;
    /** The picked sound is stored: its URI, or "" for silent; a restart puts it to use. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or a result that carries no data, changes nothing and shows
                // no snackbar.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri picked = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    // The picker gives a null URI for the silent choice, and it is stored as an
                    // empty string.
                    ringtone.setUri(picked == null ? "" : picked.toString());
                    Snackbar.make(requireView(), R.string.settings_sound_restart, Snackbar.LENGTH_LONG)
                            .setAction(R.string.settings_restart, new ViewClickDispatcher(this)).show();
                }
            });

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        ringtone = new StoredRingtone(requireContext());
        ringtone.setKey(KEY_NOTIFICATION_SOUND);
        ringtone.setTitle(R.string.settings_notification_sound);
        screen.addPreference(ringtone);
        setPreferenceScreen(screen);
        // Set after the screen is attached; ActionDispatcher receives the fragment together with
        // this ringtone preference.
        ringtone.setOnPreferenceClickListener(new ActionDispatcher(this, ringtone));
        screen.addPreference(toggle("wifi_check", R.string.settings_wifi_check, false));
        screen.addPreference(toggle("autoplay_check", R.string.settings_autoplay_check, true));
    }

    private SwitchPreferenceCompat toggle(String key, int title, boolean byDefault) {
        SwitchPreferenceCompat toggle = new SwitchPreferenceCompat(requireContext());
        toggle.setKey(key);
        toggle.setTitle(title);
        // A default applies only while no value is stored under the key: wifi_check starts off and
        // autoplay_check starts on.
        toggle.setDefaultValue(byDefault);
        return toggle;
    }
}
