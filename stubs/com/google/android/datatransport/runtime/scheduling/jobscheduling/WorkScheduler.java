// Stand-in for datatransport's WorkScheduler (the served jar keeps the members the app calls private); a schedules
// the upload of a context's events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attemptNumber);
}
