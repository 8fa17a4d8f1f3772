package episodes;

/** The player's episode list of one season. */
public class SeasonEpisodesAdapter extends PlayerEpisodeList {

    /** One episode row's locked-episode dialog. */
    public static class SettingsLauncher {
        public final SeasonEpisodesAdapter owner;

        public SettingsLauncher(SeasonEpisodesAdapter owner) {
            this.owner = owner;
        }
    }
}
