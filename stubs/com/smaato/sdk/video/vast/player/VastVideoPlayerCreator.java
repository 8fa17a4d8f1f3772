// Stand-in for the Smaato SDK's VastVideoPlayerCreator (the SDK is not served); a(creator, logger, consumer, result)
// is the step after the inner player presenter is made: a failure is logged, and the result goes to the consumer.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

public final class VastVideoPlayerCreator {
    @SuppressWarnings("unchecked")
    public static void a(VastVideoPlayerCreator creator, Logger logger, NonNullConsumer consumer, Either result) {
        Exception error = (Exception) result.right();
        if (error != null) logger.error(LogDomain.AD, error, "Could not make the video player");
        consumer.accept(result);
    }
}
