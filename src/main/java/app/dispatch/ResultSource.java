package app.dispatch;

/** The source whose result ActionDispatcher variant 0 hands to its ResultCallbacks. */
public interface ResultSource {
}
