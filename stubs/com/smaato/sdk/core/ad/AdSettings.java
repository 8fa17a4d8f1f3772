// Stand-in for the Smaato SDK's AdSettings (the SDK is not served): the publisher and ad space of a request.
package com.smaato.sdk.core.ad;

public final class AdSettings {
    public final String publisherId;
    public final String adSpaceId;

    public AdSettings(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }
}
