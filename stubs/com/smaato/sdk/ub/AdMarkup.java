// Stand-in for the Smaato SDK's unified bidding AdMarkup (the SDK is not served): a bid's markup for an ad space,
// until it expires.
package com.smaato.sdk.ub;

public final class AdMarkup {
    public final String adSpaceId;
    public final String markup;
    public final long expiresAtMillis;

    public AdMarkup(String adSpaceId, String markup, long expiresAtMillis) {
        this.adSpaceId = adSpaceId;
        this.markup = markup;
        this.expiresAtMillis = expiresAtMillis;
    }
}
