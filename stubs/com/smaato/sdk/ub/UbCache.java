// Stand-in for the Smaato SDK's unified bidding cache (the SDK is not served); a(id, markup) tells whether a cached
// markup is for that id and not expired.
package com.smaato.sdk.ub;

public final class UbCache {
    public static boolean a(UbId id, AdMarkup markup) {
        return id.adSpaceId.equals(markup.adSpaceId) && System.currentTimeMillis() < markup.expiresAtMillis;
    }
}
