// Stand-in for the data-binding runtime: the obfuscated ObservableField, whose value is the field b
// and whose d() is notifyChange().
package androidx.databinding;

public class j_2 extends BaseObservable {
    public Object b;

    public void d() {
        notifyChange();
    }
}
