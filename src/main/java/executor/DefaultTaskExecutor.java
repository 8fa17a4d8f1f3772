/*
 * Runs work on the Android main thread through a main-looper Handler made on first use, or on a
 * fixed pool of four threads for disk IO.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The delegate of TaskExecutorFacade: the main thread's Handler and a small disk-IO pool. */
public class DefaultTaskExecutor extends AbstractNameMatcher {
    /**
     * At most four tasks run at once; further disk tasks wait in the pool's queue.
     */
    private final ExecutorService diskIo = Executors.newFixedThreadPool(4);
    private volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        super(0);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void executeOnMainThread(Runnable command) {
        // Made on the first post; volatile lets a Handler built on one thread be seen by callers
        // on other threads.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(command);
    }

    @Override
    public void executeOnDiskIo(Runnable command) {
        diskIo.execute(command);
    }
}
