package streams;

/** Takes the values of an Observable. */
public interface Subscriber {
    void onNext(Object value);
}
