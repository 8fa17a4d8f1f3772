package settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.zanime_newapp.R;

import preferences.StoredRingtone;

/** The settings screen's preferences: the notification sound, picked with the system's sound picker. */
public class RingtonePickerFragment extends PreferenceFragmentCompat {
    public static int n;
    public static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    public StoredRingtone ringtone;
    /** The picked sound is stored: its URI, or "" for silent. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri picked = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    ringtone.setUri(picked == null ? "" : picked.toString());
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
        // ActionDispatcher variant 20, new ActionDispatcher(this, ringtone), takes this place once
        // that dispatcher compiles; until then pickSound does its work.
        ringtone.setOnPreferenceClickListener(preference -> pickSound());
    }

    boolean pickSound() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
        String storedUri = ringtone.getUri();
        if (storedUri == null) {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
        } else {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, storedUri.isEmpty() ? null : Uri.parse(storedUri));
        }
        launcher.launch(intent, null);
        return true;
    }
}
