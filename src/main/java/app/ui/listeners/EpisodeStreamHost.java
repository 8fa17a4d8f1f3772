package app.ui.listeners;

/** Hands the picked episode quality to the player (QualityDialogClickListener 2). */
public class EpisodeStreamHost {
    public final MovieStreamPlayer player;

    public EpisodeStreamHost(MovieStreamPlayer player) {
        this.player = player;
    }
}
