/*
 * When run, removes a PrefsListener from the holder's SharedPreferences. It must be given the same
 * listener instance that was registered, or nothing is removed.
 */
package preferences;

/** Takes a preference listener off its preferences. */
public class PrefsCallback implements Runnable {
    public final PrefsHolder holder;
    public final PrefsListener listener;

    public PrefsCallback(PrefsHolder holder, PrefsListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void run() {
        holder.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
