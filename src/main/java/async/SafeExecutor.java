package async;

import java.util.concurrent.ExecutorService;

import errors.ExecutionException;

/**
 * Performs one task with its state on its own executor, which app/tasks/TaskDispatcher's default kind shuts down
 * after.
 */
public final class SafeExecutor {
    public final ExecutorService executor;
    public final Object state;
    private final Task task;

    public SafeExecutor(ExecutorService executor, Object state, Task task) {
        this.executor = executor;
        this.state = state;
        this.task = task;
    }

    public void perform(Object argument, Object state) throws ExecutionException {
        try {
            task.run(argument, state);
        } catch (RuntimeException e) {
            throw new ExecutionException(e);
        }
    }

    public interface Task {
        void run(Object argument, Object state);
    }
}
