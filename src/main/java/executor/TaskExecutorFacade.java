/*
 * Keeps one lazily created instance whose executor methods forward to a delegate, a
 * DefaultTaskExecutor by default. The two static Executor objects look up the singleton on every
 * execute call, so they follow whatever delegate is current.
 */
package executor;

import java.util.concurrent.Executor;

// Process-wide executor that forwards all work to a replaceable delegate.
public class TaskExecutorFacade extends AbstractNameMatcher {
    /**
     * Volatile so that a thread seeing a non-null reference also sees the fully built instance,
     * which the unlocked fast path in getInstance depends on.
     */
    public static volatile TaskExecutorFacade instance;

    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorFacade.getInstance().delegate.executeOnMainThread(command);
        }
    };

    public static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorFacade.getInstance().delegate.executeOnDiskIo(command);
        }
    };

    /**
     * The field is read once into a local; the lock is taken only while no instance exists yet,
     * and the null check is repeated inside it.
     */
    public static TaskExecutorFacade getInstance() {
        TaskExecutorFacade localInstance = instance;
        if (localInstance != null) {
            return localInstance;
        }
        synchronized (TaskExecutorFacade.class) {
            if (instance == null) {
                instance = new TaskExecutorFacade();
            }
            return instance;
        }
    }

    /**
     * Public and non-final, so it can be swapped at run time; later calls, including those through
     * the static executors, use the new delegate.
     */
    public AbstractNameMatcher delegate;

    public TaskExecutorFacade() {
        super(0);
        delegate = new DefaultTaskExecutor();
    }

    @Override public void executeOnMainThread(Runnable command) {
        delegate.executeOnMainThread(command);
    }

    @Override public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override public void executeOnDiskIo(Runnable command) {
        delegate.executeOnDiskIo(command);
    }
}
