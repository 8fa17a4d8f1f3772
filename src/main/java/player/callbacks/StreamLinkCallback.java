package player.callbacks;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/** The running player's owner of a link list: a link chosen there plays in this player. */
public class StreamLinkCallback {
    public final EasyPlexMainPlayer player;

    public StreamLinkCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
