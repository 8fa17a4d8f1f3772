// Stand-in for the Smaato SDK's MraidEnvironmentProperties (the SDK is not served): the app's package and the ad
// request, as the MRAID environment shows them to the ad.
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.api.ApiAdRequest;

public final class MraidEnvironmentProperties {
    public final String packageName;
    public final ApiAdRequest adRequest;

    private MraidEnvironmentProperties(String packageName, ApiAdRequest adRequest) {
        this.packageName = packageName;
        this.adRequest = adRequest;
    }

    public static final class Builder {
        private final String packageName;
        private final ApiAdRequest adRequest;

        public Builder(String packageName, ApiAdRequest adRequest) {
            this.packageName = packageName;
            this.adRequest = adRequest;
        }

        public MraidEnvironmentProperties build() {
            return new MraidEnvironmentProperties(packageName, adRequest);
        }
    }
}
