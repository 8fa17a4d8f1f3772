/*
 * The callback reference doubles as the disposed flag; both methods lock this instance, so
 * concurrent dispose calls run it once.
 */
package disposables;

import io.reactivex.disposables.Disposable;

/** Ends a subscription by running its callback, once. */
public class ValueWrapper implements Disposable {
    private Runnable callback;

    public ValueWrapper(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void dispose() {
        if (callback != null) {
            callback.run();
            callback = null;
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        // A null constructor argument reads as already disposed.
        return callback == null;
    }
}
