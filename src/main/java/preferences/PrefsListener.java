/*
 * Bridges SharedPreferences changes to a stream subscriber, forwarding only the changed key.
 */
package preferences;

import android.content.SharedPreferences;

import streams.Subscriber;

/** Hands each changed preference key to its subscriber. */
public class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Subscriber subscriber;

    public PrefsListener(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The value is not read here, so the subscriber must look it up by key if it needs it.
        subscriber.onNext(key);
    }
}
