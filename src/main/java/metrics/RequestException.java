package metrics;

/** A metrics request that failed. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
