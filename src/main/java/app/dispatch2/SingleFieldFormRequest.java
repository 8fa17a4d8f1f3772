/*
 * Volley string request that posts one url-encoded form field, q, holding the query given at
 * construction, with no-cache and form content-type headers.
 */
package app.dispatch2;

import com.adcolony.sdk.x0_2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

/**
 * String request carrying a single form field named "q".
 */
public class SingleFieldFormRequest extends StringRequest {
    /**
     * Sent as the q value; fixed once constructed.
     */
    public final String query;

    public SingleFieldFormRequest(
            final int method,
            final String url,
            final Response.Listener listener,
            final Response.ErrorListener errorListener,
            final String query) {
        super(method, url, listener, errorListener);
        this.query = query;
    }

    @Override
    public Map<String, String> getHeaders() {
        return x0_2.a(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded");
    }

    @Override
    public Map<String, String> getParams() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("q", this.query);
        return map;
    }

    /**
     * Matches the content-type header from getHeaders, so the declared body type and header agree.
     */
    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
