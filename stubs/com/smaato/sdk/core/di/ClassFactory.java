// Stand-in for the Smaato SDK's ClassFactory (the SDK is not served).
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
