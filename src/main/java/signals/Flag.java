package signals;

/**
 * A flag that TaskRunner kind 2 raises.
 */
public final class Flag {
    public volatile boolean raised;
}
