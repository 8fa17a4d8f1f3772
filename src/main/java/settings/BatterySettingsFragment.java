/*
 * Builds the battery page in code, with no XML: two switches whose values the preference manager
 * stores under their keys. Turning the low-battery switch on opens a confirmation dialog. Its
 * events come back through onDialogEvent and are routed by ListenerDispatcher, and a cancel ends
 * in onCustomBatteryDialogCancelled.
 */
package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.zanime_newapp.R;

import dialogs.AlertDialogFragment;
import filemanager.ListenerDispatcher;

/**
 * The download settings' battery page: keeping the CPU awake, and stopping downloads on low
 * battery, which "custom_battery_dialog" confirms; a cancel there turns it off again
 * (ListenerDispatcher kind 3).
 */
public class BatterySettingsFragment extends PreferenceFragmentCompat implements AlertDialogFragment.OnEventListener {
    public static final String KEY_CUSTOM_BATTERY = "pref_key_custom_battery_control";
    public static final String TAG_CUSTOM_BATTERY_DIALOG = "custom_battery_dialog";

    /**
     * Kept as a field so the cancel path can uncheck the switch after the dialog closes; it is
     * null until onCreatePreferences runs.
     */
    public SwitchPreferenceCompat customBattery;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat doNotSleep = new SwitchPreferenceCompat(requireContext());
        doNotSleep.setKey(getString(R.string.pref_key_cpu_do_not_sleep));
        doNotSleep.setTitle(R.string.cpu_do_not_sleep);
        screen.addPreference(doNotSleep);
        customBattery = new SwitchPreferenceCompat(requireContext());
        customBattery.setKey(KEY_CUSTOM_BATTERY);
        customBattery.setTitle(R.string.custom_battery_control);
        customBattery.setOnPreferenceChangeListener((preference, value) -> {
            // Only a change to on asks for confirmation; turning the switch off stores false with
            // no dialog.
            if ((Boolean) value) {
                AlertDialogFragment.newInstance(getString(R.string.custom_battery_control),
                        getString(R.string.custom_battery_dialog_message), 0, getString(R.string.ok),
                        getString(R.string.cancel), null, false)
                        .show(getChildFragmentManager(), TAG_CUSTOM_BATTERY_DIALOG);
            }
            // Returning true stores the new value at once, before the user answers, which is why a
            // cancel has to undo it.
            return true;
        });
        screen.addPreference(customBattery);
        setPreferenceScreen(screen);
    }

    public void onCustomBatteryDialogCancelled() {
        // setChecked stores false and redraws the switch without calling the change listener, so
        // no second dialog opens.
        customBattery.setChecked(false);
    }

    @Override
    public void onDialogEvent(AlertDialogFragment.Event event) {
        new ListenerDispatcher(this).accept(event);
    }
}
