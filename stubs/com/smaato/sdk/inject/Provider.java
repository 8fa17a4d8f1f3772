// Stand-in for the Smaato SDK's inject Provider (the SDK is not served).
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
