package settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.zanime_newapp.R;

import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchCallback;

/**
 * The download settings' storage page: the folder downloads are saved in and the one finished
 * downloads move to. A click sets pendingKey and opens the system folder picker (DispatchCallback
 * code 21, ActionDispatcher variant 21); the picked folder is stored under pendingKey.
 */
public class NotificationSoundFragment extends PreferenceFragmentCompat {
    public static int o;
    public String pendingKey;
    public final ActivityResultLauncher<Uri> directoryPicker = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), uri -> {
                if (uri != null && pendingKey != null) {
                    Preference preference = findPreference(pendingKey);
                    getPreferenceManager().getSharedPreferences().edit().putString(pendingKey, uri.toString()).apply();
                    if (preference != null) {
                        preference.setSummary(uri.toString());
                    }
                }
            });

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference saveIn = folderPreference(R.string.pref_key_save_downloads_in, R.string.save_downloads_in);
        saveIn.setOnPreferenceClickListener(new DispatchCallback(this, storedUri(saveIn.getKey())));
        screen.addPreference(saveIn);
        Preference moveTo = folderPreference(R.string.pref_key_move_after_download_in, R.string.move_after_download_in);
        moveTo.setOnPreferenceClickListener(new ActionDispatcher(this, storedUri(moveTo.getKey())));
        screen.addPreference(moveTo);
        setPreferenceScreen(screen);
    }

    private Preference folderPreference(int key, int title) {
        Preference preference = new Preference(requireContext());
        preference.setKey(getString(key));
        preference.setTitle(title);
        preference.setSummary(getPreferenceManager().getSharedPreferences().getString(getString(key), null));
        return preference;
    }

    /** The folder stored under the key, where the picker starts; null when none is stored yet. */
    private Uri storedUri(String key) {
        String stored = getPreferenceManager().getSharedPreferences().getString(key, null);
        return stored == null ? null : Uri.parse(stored);
    }
}
