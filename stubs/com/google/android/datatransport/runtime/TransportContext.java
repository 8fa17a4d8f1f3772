// Stand-in for datatransport's TransportContext (the served jar keeps the members the app calls private): the
// backend that events go to.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
