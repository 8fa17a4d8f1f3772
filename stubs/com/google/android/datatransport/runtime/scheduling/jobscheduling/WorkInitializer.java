// Stand-in for datatransport's WorkInitializer (the served jar keeps the members the app calls private): event store
// b, scheduler c, guard d.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializer {
    public final EventStore b;
    public final WorkScheduler c;
    public final SynchronizationGuard d;

    public WorkInitializer(EventStore eventStore, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.b = eventStore;
        this.c = scheduler;
        this.d = guard;
    }
}
