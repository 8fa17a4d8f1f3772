/*
 * Builds the download settings headings in code and routes a click on a heading to its page. Each
 * heading gets a ListenerDispatcher holding this fragment, and openPreference then puts the chosen
 * page in this screen's place, on the back stack.
 */
package com.zanime_newapp.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.zanime_newapp.R;

import filemanager.ListenerDispatcher;
import settings.BatterySettingsFragment;
import settings.NotificationSoundFragment;

/** The download settings' headings; a click opens the heading's page (ListenerDispatcher kind 2). */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final String KEY_BATTERY = "pref_key_battery_settings";
    public static final String KEY_STORAGE = "pref_key_storage_settings";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The screen is made in code rather than from XML, so the headings appear in the order
        // they are added: storage, then battery.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        addHeading(screen, KEY_STORAGE, R.string.downloads_settings_storage);
        addHeading(screen, KEY_BATTERY, R.string.downloads_settings_battery);
        setPreferenceScreen(screen);
    }

    private void addHeading(PreferenceScreen screen, String key, int title) {
        Preference heading = new Preference(requireContext());
        heading.setKey(key);
        heading.setTitle(title);
        heading.setOnPreferenceClickListener(new ListenerDispatcher(this));
        screen.addPreference(heading);
    }

    /** Shows the page of the heading with the key in this screen's place. */
    public void openPreference(String key) {
        // Only KEY_BATTERY is tested here; any other key, KEY_STORAGE included, opens
        // NotificationSoundFragment.
        Fragment page = KEY_BATTERY.equals(key) ? new BatterySettingsFragment() : new NotificationSoundFragment();
        // Replaces whatever fills this fragment's container, and the back stack entry named by the
        // key lets Back return to the headings.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), page)
                .addToBackStack(key)
                .commit();
    }
}
