// Stand-in for the Smaato SDK's util Predicate (the SDK is not served).
package com.smaato.sdk.util;

public interface Predicate<T> {
    boolean test(T value);
}
