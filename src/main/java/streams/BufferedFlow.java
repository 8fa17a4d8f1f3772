package streams;

import org.reactivestreams.Subscriber;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A flow that buffers its sources' items for its subscriber. TaskRunner kind 20 is the drain loop of the
 * SubscriptionDrainer.
 */
public final class BufferedFlow {

    public static final class SubscriptionDrainer {
        public final AtomicInteger wip = new AtomicInteger();
        // sources still running, plus one for the drainer itself
        public final AtomicInteger active = new AtomicInteger(1);
        public final AtomicLong requested = new AtomicLong();
        public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        public final Subscriber<Object> downstream;
        public volatile Throwable error;

        public SubscriptionDrainer(Subscriber<Object> downstream) {
            this.downstream = downstream;
        }
    }
}
