package values;

/**
 * A value handed out as it is (app/dispatch2/TaskDispatcher kind 9).
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
