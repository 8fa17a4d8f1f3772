package app.details;

/** The owner of a title's link list whose chosen link is played or cast by the click handler. */
public class MediaActionHost {
    public final DetailsMenuHelper.MediaClickHandler handler;

    public MediaActionHost(DetailsMenuHelper.MediaClickHandler handler) {
        this.handler = handler;
    }
}
