// Stand-in for the Smaato SDK's HTTP call, under the obfuscated name the app's code calls (the SDK is not served):
// call() runs the GET of its request; c(e) turns a failure into the IOException the callback gets.
package com.smaato.sdk.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class f_2 {
    public final Request request;

    public f_2(Request request) {
        this.request = request;
    }

    public Response call() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        int code = connection.getResponseCode();
        return new Response(code, code < 400 ? connection.getInputStream() : connection.getErrorStream());
    }

    public static IOException c(Exception e) {
        return e instanceof IOException ? (IOException) e : new IOException(e);
    }
}
