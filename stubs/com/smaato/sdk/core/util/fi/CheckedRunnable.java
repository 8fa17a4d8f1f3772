// Stand-in for the Smaato SDK's CheckedRunnable (the SDK is not served): a runnable that may throw.
package com.smaato.sdk.core.util.fi;

public interface CheckedRunnable {
    void run() throws Exception;
}
