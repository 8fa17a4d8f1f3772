// Stand-in for the Smaato SDK's AdTypeStrategy (the SDK is not served): what kind of ad is loaded.
package com.smaato.sdk.core.repository;

public final class AdTypeStrategy {
    public final String adFormat;

    public AdTypeStrategy(String adFormat) {
        this.adFormat = adFormat;
    }
}
