// Stand-in for the Smaato SDK's flow Emitter (the SDK is not served).
package com.smaato.sdk.flow;

public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
