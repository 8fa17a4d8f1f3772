// Stand-in for the Smaato SDK's Config (the SDK is not served).
package com.smaato.sdk.core;

public final class Config {
    public final boolean httpsOnly;

    public Config(boolean httpsOnly) {
        this.httpsOnly = httpsOnly;
    }
}
