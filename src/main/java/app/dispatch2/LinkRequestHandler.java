package app.dispatch2;

/** The resolver step that waits for the direct link of one chosen quality (DlinkResponseListener). */
public interface LinkRequestHandler {
}
