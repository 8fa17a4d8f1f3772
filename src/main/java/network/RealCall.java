package network;

import http.Request;

/** A call of one request on one client. */
public class RealCall implements Call {
    public final Request request;
    public final CallClient client;

    public RealCall(Request request, CallClient client) {
        this.request = request;
        this.client = client;
    }
}
