package app.details;

/** The owner of a title's link list whose chosen link is opened or cast by the click handler. */
public class MediaPlayHost {
    public final DetailsMenuHelper.MediaClickHandler handler;

    public MediaPlayHost(DetailsMenuHelper.MediaClickHandler handler) {
        this.handler = handler;
    }
}
