// Stand-in for the Smaato SDK's RedirectConnection (the SDK is not served).
package com.smaato.sdk.core.network.execution;

public interface RedirectConnection {
    TaskStepResult go(String url, int timesRedirected);
}
