package controls;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/** The player's controls (StreamChoiceListener kind 5): player plays the quality picked from its list. */
public class ControlsHolder {
    public final EasyPlexMainPlayer player;

    public ControlsHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
