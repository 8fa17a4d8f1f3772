// Stand-in for the Smaato SDK's ApiAdRequest (the SDK is not served): the ad space asked for.
package com.smaato.sdk.core.api;

public final class ApiAdRequest {
    public final String adSpaceId;

    public ApiAdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
