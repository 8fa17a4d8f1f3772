package playerapi;

/** The screen a player controller drives. */
public interface PlayerHost {
}
