// Stand-in for datatransport's DefaultScheduler (the served jar keeps the members the app calls private): work
// scheduler a, event store d.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class DefaultScheduler {
    public final WorkScheduler a;
    public final EventStore d;

    public DefaultScheduler(WorkScheduler scheduler, EventStore eventStore) {
        this.a = scheduler;
        this.d = eventStore;
    }
}
