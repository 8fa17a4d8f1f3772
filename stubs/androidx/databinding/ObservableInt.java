// Stand-in for the data-binding runtime's ObservableInt; the value is kept in the public field b.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    public int b;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        b = value;
    }

    public int get() {
        return b;
    }

    public void set(int value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
