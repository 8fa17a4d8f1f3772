package events;

/** Takes the events of a screen's dialogs (AlertDialogFragment.Event) and its lists. */
public interface EventReceiver {
    void accept(Object event);
}
