package reactive;

/**
 * A publisher whose subscribers are attached to its source (app/tasks/TaskDispatcher kind 13).
 */
public final class Publisher {
    public final Source source;

    public Publisher(Source source) {
        this.source = source;
    }

    public interface Source {
        void subscribe(Subscriber subscriber);
    }

    public interface Subscriber {
        void onNext(Object value);
    }
}
