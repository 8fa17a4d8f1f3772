// Stand-in for AppLovin MAX's MaxError (the SDK is not served): a code and a message.
package com.applovin.mediation;

public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
