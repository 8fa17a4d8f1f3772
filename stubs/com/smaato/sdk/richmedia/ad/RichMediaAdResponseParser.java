// Stand-in for the Smaato SDK's RichMediaAdResponseParser (the SDK is not served): reads the JSON body of a rich
// media answer; a_2 is its parse error.
package com.smaato.sdk.richmedia.ad;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class RichMediaAdResponseParser {
    public RichMediaAdResponse parseResponse(String body) throws a_2 {
        try {
            JSONObject richmedia = new JSONObject(body).getJSONObject("richmedia");
            JSONObject media = richmedia.getJSONObject("mediadata");
            return new RichMediaAdResponse(media.getString("content"), media.getInt("w"), media.getInt("h"),
                    strings(richmedia.optJSONArray("impressiontrackers")),
                    strings(richmedia.optJSONArray("clicktrackers")),
                    strings(richmedia.optJSONArray("extensions")));
        } catch (JSONException e) {
            throw new a_2("Invalid JSON content", e);
        }
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        return list;
    }

    public static final class a_2 extends Exception {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
