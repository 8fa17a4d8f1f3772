// Stand-in for the Smaato SDK's core Predicate (the SDK is not served).
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
