// Stand-in for the Smaato SDK's AdLoaderException (the SDK is not served).
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public AdLoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
