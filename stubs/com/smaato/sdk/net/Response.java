// Stand-in for the Smaato SDK's net Response (the SDK is not served): the status and the open body.
package com.smaato.sdk.net;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class Response implements Closeable {
    public final int code;
    public final InputStream body;

    public Response(int code, InputStream body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        if (body != null) body.close();
    }
}
