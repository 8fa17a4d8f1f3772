package app.ui.listeners;

import android.content.Context;

/**
 * A prompt that sends the user to the settings screen (MultiClickListener 1, ClickDispatcher 12):
 * the screen it is shown in and its settings button's host.
 */
public class SettingsPromptAdapter {
    public Context context;

    /** The prompt's settings button; opens settings from the prompt's screen. */
    public static class SettingsLauncher {
        public final SettingsPromptAdapter outer;

        public SettingsLauncher(SettingsPromptAdapter outer) {
            this.outer = outer;
        }
    }
}
