// Stand-in for the Smaato SDK's VastTreeBuilder (the SDK is not served); a(errors, consumer, result) is the step
// after a wrapper's answer: its errors join those met so far and the result goes on with all of them.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

public final class VastTreeBuilder {
    @SuppressWarnings("unchecked")
    public static void a(Set errors, NonNullConsumer consumer, VastResult result) {
        errors.addAll(result.errors);
        consumer.accept(new VastResult(result.scenario, errors));
    }
}
