package app.ui.listeners;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import model.MediaModel;

/**
 * The running player as a quality picker sees it (QualityDialogClickListener 1-3): its screen,
 * and the request built for the picked quality, which the player then plays.
 */
public class StreamPlayer {
    public final EasyPlexMainPlayer activity;
    public MediaModel mediaRequest;

    public StreamPlayer(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }
}
