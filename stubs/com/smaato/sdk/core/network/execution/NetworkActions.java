// Stand-in for the Smaato SDK's NetworkActions (the SDK is not served); f(holder, connection, url, redirects)
// follows one step through the connection and keeps its result in the holder.
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.atomic.AtomicReference;

public final class NetworkActions {
    @SuppressWarnings("unchecked")
    public static TaskStepResult f(AtomicReference holder, RedirectConnection connection, String url, int timesRedirected) {
        TaskStepResult result = connection.go(url, timesRedirected);
        holder.set(result);
        return result;
    }
}
