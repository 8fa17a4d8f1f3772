// Stand-in for the Smaato SDK's BlockingUtils (the SDK is not served); a(result, supplier, latch) is the step run
// on another thread: it keeps the supplier's value and releases the waiting thread.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingUtils {
    @SuppressWarnings("unchecked")
    public static void a(AtomicReference result, NullableSupplier supplier, CountDownLatch latch) {
        try {
            result.set(supplier.get());
        } finally {
            latch.countDown();
        }
    }
}
