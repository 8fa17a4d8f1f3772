package prefs;

import holders.Holder;
import lifecycle.Lifecycle;
import streams.Observable;
import streams.Subscriber;

/** Hands the values of a source (such as changed preference keys) to a component. */
public final class Settings {
    private Settings() {
    }

    /** Subscribes the consumer to the source; dispose the entry to stop. */
    public static Entry observe(Observable source, Lifecycle consumer) {
        Entry entry = new Entry(consumer);
        source.subscribe(entry);
        return entry;
    }

    /** One subscription: it forwards values until disposed; its holder keeps what ends it. */
    public static class Entry implements Subscriber {
        public final Holder holder = new Holder();
        private final Lifecycle consumer;
        private volatile boolean disposed;

        public Entry(Lifecycle consumer) {
            this.consumer = consumer;
        }

        /** True once the entry already has a listener, or no longer wants one. */
        public boolean isRegistered() {
            return disposed || holder.value != null;
        }

        @Override
        public void onNext(Object value) {
            if (!disposed) {
                consumer.accept(value);
            }
        }

        public void dispose() {
            disposed = true;
            if (holder.value != null) {
                holder.value.dispose();
            }
        }
    }
}
