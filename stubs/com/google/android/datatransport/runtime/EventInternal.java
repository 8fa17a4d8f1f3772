// Stand-in for datatransport's EventInternal (the served jar keeps the members the app calls private): one event's
// name and payload.
package com.google.android.datatransport.runtime;

public final class EventInternal {
    public final String transportName;
    public final byte[] payload;

    public EventInternal(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
