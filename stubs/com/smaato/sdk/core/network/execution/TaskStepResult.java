// Stand-in for the Smaato SDK's TaskStepResult (the SDK is not served): a step's result or its error.
package com.smaato.sdk.core.network.execution;

public final class TaskStepResult<R, E extends Exception> {
    public final R result;
    public final E error;

    public TaskStepResult(R result, E error) {
        this.result = result;
        this.error = error;
    }
}
