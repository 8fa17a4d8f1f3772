// Stand-in for the Smaato SDK's flow Function1 (the SDK is not served): a function that may throw.
package com.smaato.sdk.flow;

public interface Function1<T, R> {
    R apply(T value) throws Exception;
}
