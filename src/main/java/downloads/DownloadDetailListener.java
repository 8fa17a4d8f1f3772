package downloads;

import app.ui.listeners.StreamPlayer;

/** The player's quality list for a title (StreamChoiceListener kind 10): helper plays the picked link. */
public class DownloadDetailListener {
    public final StreamPlayer helper;

    public DownloadDetailListener(StreamPlayer helper) {
        this.helper = helper;
    }
}
