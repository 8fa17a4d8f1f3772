// Stand-in for the Smaato SDK's SomaApiContext (the SDK is not served): one ad request with its response.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;

public final class SomaApiContext {
    private final ApiAdRequest request;
    private final ApiAdResponse response;

    public SomaApiContext(ApiAdRequest request, ApiAdResponse response) {
        this.request = request;
        this.response = response;
    }

    public ApiAdRequest getApiAdRequest() {
        return request;
    }

    public ApiAdResponse getApiAdResponse() {
        return response;
    }
}
