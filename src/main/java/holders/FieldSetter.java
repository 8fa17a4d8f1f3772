package holders;

import io.reactivex.disposables.Disposable;

/** Puts a subscription's end into its holder; one it held before is ended. */
public final class FieldSetter {
    private FieldSetter() {
    }

    public static void set(Holder holder, Disposable value) {
        Disposable old = holder.value;
        holder.value = value;
        if (old != null) {
            old.dispose();
        }
    }
}
