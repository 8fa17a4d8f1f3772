// Stand-in for the Smaato SDK's NonNullConsumerUtils (the SDK is not served); a(first, second, value) is the joined
// consumer's step: the value goes to both, in order.
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {
    @SuppressWarnings("unchecked")
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
