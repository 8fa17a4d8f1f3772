// Stand-in for the Smaato SDK's NullableSupplier (the SDK is not served): a supplier that may give null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
