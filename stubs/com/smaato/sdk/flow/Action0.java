// Stand-in for the Smaato SDK's flow Action0 (the SDK is not served).
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke();
}
