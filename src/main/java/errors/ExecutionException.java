package errors;

/**
 * A task that failed in SafeExecutor.perform.
 */
public class ExecutionException extends Exception {
    public ExecutionException(Throwable cause) {
        super(cause);
    }
}
