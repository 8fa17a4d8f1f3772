// Stand-in for the data-binding runtime's ObservableBoolean; the value is kept in the public field b.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    public boolean b;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        b = value;
    }

    public boolean get() {
        return b;
    }

    public void set(boolean value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
