// Stand-in for the Smaato SDK's VAST Tracking element (the SDK is not served): an event with the url to call.
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String event;
    public final String url;

    public Tracking(String event, String url) {
        this.event = event;
        this.url = url;
    }
}
