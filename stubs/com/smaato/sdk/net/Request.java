// Stand-in for the Smaato SDK's net Request (the SDK is not served): a GET of a url.
package com.smaato.sdk.net;

public final class Request {
    public final String url;

    public Request(String url) {
        this.url = url;
    }
}
