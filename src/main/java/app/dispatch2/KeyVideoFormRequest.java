package app.dispatch2;

import com.adcolony.sdk.x0_2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;

import com.android.volley.toolbox.StringRequest;

/**
 * String request carrying two form fields: k (key) and vid (videoId).
 */
public class KeyVideoFormRequest extends StringRequest {
    public final String key;
    public final String videoId;

    public KeyVideoFormRequest(
            final int method,
            final String url,
            final Response.Listener listener,
            final Response.ErrorListener errorListener,
            final String key,
            final String videoId) {
        super(method, url, listener, errorListener);
        this.key = key;
        this.videoId = videoId;
    }

    /**
     * Same headers as SingleFieldFormRequest, with the content type matching getBodyContentType.
     */
    @Override
    public Map<String, String> getHeaders() {
        return x0_2.a(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded");
    }

    /**
     * Declares AuthFailureError but builds the map without throwing. k and vid use the same
     * names as the members read from the quality listing in DispatchCallback.onResponse.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final HashMap<String, String> map = new HashMap<>();
        map.put("k", this.key);
        map.put("vid", this.videoId);
        return map;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
