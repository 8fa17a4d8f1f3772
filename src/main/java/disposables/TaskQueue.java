package disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The tasks a component has started; clear() stops those still running. */
public class TaskQueue {
    private final CompositeDisposable tasks = new CompositeDisposable();

    public void enqueue(Disposable task) {
        tasks.add(task);
    }

    public void clear() {
        tasks.clear();
    }
}
