package app.ui.listeners;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/** The player the in-player lists hand their rows' ad steps back to. */
public final class PlayerAdCallback {
    public final EasyPlexMainPlayer player;

    public PlayerAdCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
