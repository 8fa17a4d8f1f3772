// Stand-in for the Smaato SDK's video NonNullConsumer (the SDK is not served).
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
