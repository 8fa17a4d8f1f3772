// Stand-in for the Smaato SDK's AdStateMachine events (the SDK is not served).
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    public enum Event {
        CLICK
    }
}
