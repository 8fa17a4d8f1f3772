package streams;

/** A source of values that starts handing them to a subscriber when subscribed. */
public interface Observable {
    void subscribe(Subscriber subscriber);
}
