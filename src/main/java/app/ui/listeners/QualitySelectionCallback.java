package app.ui.listeners;

/** Hands a quality picked for the stream playing to the player (QualityDialogClickListener 1). */
public class QualitySelectionCallback {
    public final Owner owner;

    public QualitySelectionCallback(StreamPlayer player) {
        this.owner = new Owner(new Host(player));
    }

    /** The list row the quality was asked from. */
    public static class Owner {
        public final Host host;

        public Owner(Host host) {
            this.host = host;
        }
    }

    /** The list the row belongs to, and the player it switches. */
    public static class Host {
        public final StreamPlayer player;

        public Host(StreamPlayer player) {
            this.player = player;
        }
    }
}
