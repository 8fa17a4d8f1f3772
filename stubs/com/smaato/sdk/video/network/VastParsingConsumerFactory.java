// Stand-in for the Smaato SDK's VastParsingConsumerFactory (the SDK is not served); b(listener, task, result) hands
// a parse result to the task's listener: its value, or a failure with the errors.
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class VastParsingConsumerFactory {
    @SuppressWarnings("unchecked")
    public static void b(Task.Listener listener, Task task, ParseResult result) {
        if (result.value != null) {
            listener.onSuccess(task, result.value);
        } else {
            listener.onFailure(task, new Exception("VAST parsing failed: " + result.errors));
        }
    }
}
