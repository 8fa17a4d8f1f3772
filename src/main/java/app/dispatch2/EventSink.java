package app.dispatch2;

/**
 * Where download events go (TaskDispatcher kind 0).
 */
public final class EventSink {
}
