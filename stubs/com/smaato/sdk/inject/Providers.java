// Stand-in for the Smaato SDK's Providers (the SDK is not served); nullSafe(provider) refuses a null value.
package com.smaato.sdk.inject;

public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> nullSafe(Provider<T> provider) {
        return () -> {
            T value = provider.get();
            if (value == null) throw new NullPointerException("provider gave null");
            return value;
        };
    }
}
