// Stand-in for datatransport's SynchronizationGuard (the served jar keeps the members the app calls private); c runs
// a critical section under the guard.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T c(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
