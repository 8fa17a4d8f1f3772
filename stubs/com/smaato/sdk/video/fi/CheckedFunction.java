// Stand-in for the Smaato SDK's video CheckedFunction (the SDK is not served): a function that may throw.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
