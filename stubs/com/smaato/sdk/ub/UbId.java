// Stand-in for the Smaato SDK's unified bidding id (the SDK is not served): the ad space a bid is for.
package com.smaato.sdk.ub;

public final class UbId {
    public final String adSpaceId;

    public UbId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
