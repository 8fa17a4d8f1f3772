// Stand-in for the Smaato SDK's Task (the SDK is not served) and its listener.
package com.smaato.sdk.core;

public interface Task {
    void start();

    void cancel();

    interface Listener<R, E extends Exception> {
        void onSuccess(Task task, R result);

        void onFailure(Task task, E error);
    }
}
