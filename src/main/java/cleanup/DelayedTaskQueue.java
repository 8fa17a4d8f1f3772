package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Clean-up actions run once their object is collected: the collected objects' tasks come out of queue, and tasks
 * maps each to its action. TaskRunner kind 18 is the loop that runs them.
 */
public final class DelayedTaskQueue {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<QueuedTask, Runnable> tasks = new HashMap<>();

    public static final class QueuedTask extends PhantomReference<Object> {
        // set the first time the task comes out of the queue
        public boolean fired;

        public QueuedTask(Object referent, ReferenceQueue<Object> queue) {
            super(referent, queue);
        }
    }
}
