// Stand-in for datatransport's EventStore (the served jar keeps the members the app calls private), under the
// obfuscated names the app's code calls: L0 persists an event, l0 loads a context's batch, I the contexts with
// events, B cleans up old events and gives how many went.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    void L0(TransportContext context, EventInternal event);

    Iterable<EventInternal> l0(TransportContext context);

    Iterable<TransportContext> I();

    int B();
}
