// Stand-in for the Smaato SDK's SmaDeepLink (the SDK is not served): a deep link with the url to fall back on.
package com.smaato.sdk.deeplink;

public final class SmaDeepLink {
    public final String url;
    public final String fallbackUrl;

    public SmaDeepLink(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
