package app.callbacks;

/** The owner of a latest episode's source list (StreamOptionListener 2): the episode card it plays from. */
public class CastDetailsHandler {
    public final CastSourceActions.CastSourceActionsHost host;

    public CastDetailsHandler(CastSourceActions.CastSourceActionsHost host) {
        this.host = host;
    }
}
