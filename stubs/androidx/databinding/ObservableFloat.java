// Stand-in for the data-binding runtime's ObservableFloat; the value is kept in the public field b.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    public float b;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        b = value;
    }

    public float get() {
        return b;
    }

    public void set(float value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
