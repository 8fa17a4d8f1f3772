// Stand-in for the Smaato SDK's Iterables helper (the SDK is not served).
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Iterables {
    private Iterables() {
    }

    @SuppressWarnings("unchecked")
    public static void forEach(Iterable iterable, Consumer consumer) {
        for (Object item : iterable) consumer.accept(item);
    }
}
