package app.dispatch2;

/** The resolver step that waits for a hosted link's quality listing (DispatchCallback code 0). */
public interface LinkListCallback {
}
