package app.dispatch2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import links.DownloadLink;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import resolvers.EpisodeAdapter;

/**
 * Response listener for the dlink API call made for an {@link EpisodeAdapter}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DlinkResponseListener implements
        Response.Listener,
        Response.ErrorListener {

    // Must be an EpisodeAdapter, since both callbacks cast it.
    public final LinkRequestHandler holder;

    public DlinkResponseListener(LinkRequestHandler holder, int variant) {
        this.holder = holder;
    }

    /** Error path: reports the failure to the episode callback. */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ((EpisodeAdapter) holder).callback.onError();
    }

    /** Success path -- extracts dlink and adds it to the data holder list. */
    @Override
    public void onResponse(java.lang.Object response) {
        final LinkRequestHandler holder = this.holder;
        final String json = (String) response;
        {
            final Gson gson = new Gson();
            final JsonObject obj = gson.fromJson(json, JsonObject.class);
            // A missing "dlink" member is reported through the error callback before any link
            // is added.
            final JsonElement dlinkElement = obj == null ? null : obj.get("dlink");
            if (dlinkElement == null || dlinkElement.isJsonNull()) {
                ((EpisodeAdapter) holder).callback.onError();
                return;
            }
            final String dlink = dlinkElement.getAsString();
            EpisodeAdapter outer = (EpisodeAdapter) holder;
            final DownloadLink link = new DownloadLink();
            link.quality = (java.lang.String) outer.names[outer.position];
            link.url = dlink;
            // The adapter's link list grows with each response, and the whole list is reported
            // each time.
            outer.links.add(link);

            if (outer.links.isEmpty()) {
                outer.callback.onError();
            } else {
                outer.callback.onLinksLoaded(outer.links, false);
            }

        }
    }
}
