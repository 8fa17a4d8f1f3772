package lifecycle;

/**
 * Takes the values a component's life brings (a changed preference key, the current downloads).
 */
public interface Lifecycle {
    void accept(Object value);
}
