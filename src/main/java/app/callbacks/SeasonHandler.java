package app.callbacks;

/** The owner of a season episode's source list (StreamOptionListener 3). */
public class SeasonHandler {
    public final SourceDialogs.SourceDialogsHost host;

    public SeasonHandler(SourceDialogs.SourceDialogsHost host) {
        this.host = host;
    }
}
