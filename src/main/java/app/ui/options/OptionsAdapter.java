package app.ui.options;

import app.callbacks.MediaPlaybackController.PlaybackHandler;

/** The player options of a Home row's stream menu. */
public class OptionsAdapter {
    public final PlaybackHandler.StreamMenuOwner parent;

    public OptionsAdapter(PlaybackHandler.StreamMenuOwner parent) {
        this.parent = parent;
    }

    /** The owner of a click on one of these options. */
    public static class OptionClickOwner {
        public final OptionsAdapter host;

        public OptionClickOwner(OptionsAdapter host) {
            this.host = host;
        }
    }
}
