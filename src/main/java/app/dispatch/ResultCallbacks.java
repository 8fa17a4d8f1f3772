package app.dispatch;

/** Callbacks that ActionDispatcher variant 0 is built with, next to its ResultSource. */
public interface ResultCallbacks {

    /** Marker that ActionDispatcher implements; variant 0 is built but no method reads it. */
    interface Listener {
    }
}
