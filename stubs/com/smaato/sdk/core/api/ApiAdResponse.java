// Stand-in for the Smaato SDK's ApiAdResponse (the SDK is not served): the answer's session id and body.
package com.smaato.sdk.core.api;

public final class ApiAdResponse {
    private final String sessionId;
    public final String body;

    public ApiAdResponse(String sessionId, String body) {
        this.sessionId = sessionId;
        this.body = body;
    }

    public String getSessionId() {
        return sessionId;
    }
}
