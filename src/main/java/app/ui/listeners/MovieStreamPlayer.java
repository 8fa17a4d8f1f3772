package app.ui.listeners;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/** The running player switching a movie's or an episode's quality (QualityDialogClickListener 2, 3). */
public class MovieStreamPlayer extends StreamPlayer {

    public MovieStreamPlayer(EasyPlexMainPlayer activity) {
        super(activity);
    }

    /** Hands the picked movie quality to the player. */
    public static class Host {
        public final MovieStreamPlayer player;

        public Host(MovieStreamPlayer player) {
            this.player = player;
        }
    }
}
