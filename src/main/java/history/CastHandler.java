package history;

/**
 * Sends a history title's first episode to the Web Video Caster app (MultiClickListener 14), with
 * the referer and user agent of the row's settings.
 */
public class CastHandler {
    public final CastQueueFragment.DetailsSourceActions owner;

    public CastHandler(CastQueueFragment.DetailsSourceActions owner) {
        this.owner = owner;
    }
}
