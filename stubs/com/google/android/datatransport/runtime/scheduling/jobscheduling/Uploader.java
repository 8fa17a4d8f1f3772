// Stand-in for datatransport's Uploader (the served jar keeps the members the app calls private): c is its event
// store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {
    public final EventStore c;

    public Uploader(EventStore eventStore) {
        this.c = eventStore;
    }
}
