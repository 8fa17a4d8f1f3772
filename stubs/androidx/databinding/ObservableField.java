// Stand-in for the data-binding runtime's ObservableField; the value is kept in j_2's field b.
package androidx.databinding;

public class ObservableField<T> extends j_2 {
    public ObservableField() {
    }

    public ObservableField(T value) {
        b = value;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) b;
    }

    public void set(T value) {
        if (value != b) {
            b = value;
            d();
        }
    }
}
