package episodes;

/** The player's episode list of the current serie. */
public class EpisodesAdapter extends PlayerEpisodeList {

    /** One locked episode row's dialog. */
    public static class LockedTitleHandler {
        public final EpisodesAdapter owner;

        public LockedTitleHandler(EpisodesAdapter owner) {
            this.owner = owner;
        }
    }
}
