// Stand-in for the data-binding runtime's BaseObservable. No code of the app registers a
// property-change callback, so a change has no one to tell.
package androidx.databinding;

public class BaseObservable {
    public void notifyPropertyChanged(int fieldId) {
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }
}
