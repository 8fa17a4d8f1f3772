package resolvers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchCallback;
import app.dispatch2.LinkListCallback;
import cast.CastLauncher;

/**
 * Takes the resolver's first reply: a listing of qualities ("links") goes to DispatchCallback code 0,
 * which asks for one; direct links ("qualities") go to ActionDispatcher code 1. A failed request
 * reports an error.
 */
public class WatchlistController implements LinkListCallback, Response.Listener<String>, Response.ErrorListener {
    public final Context context;
    public final ArrayList items;
    public final CastLauncher.QualityListCallback qualityCallback;

    public WatchlistController(Context context, ArrayList items, CastLauncher.QualityListCallback qualityCallback) {
        this.context = context;
        this.items = items;
        this.qualityCallback = qualityCallback;
    }

    @Override
    public void onResponse(String reply) {
        if (reply.contains("\"qualities\"")) {
            new ActionDispatcher(items, qualityCallback).onResponse(reply);
        } else {
            new DispatchCallback((java.util.List) new ArrayList(), (LinkListCallback) this).onResponse(reply);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        qualityCallback.onError();
    }
}
