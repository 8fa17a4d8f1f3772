package cast;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.dispatch2.SingleFieldFormRequest;
import links.DownloadLink;
import resolvers.WatchlistController;
import util.AppConstants;

/**
 * Resolves a hosted link into playable links. The link is posted (form field q) to the resolver at
 * baseUrl/endpoint; its reply lists qualities (DispatchCallback code 0, then a quality dialog and
 * KeyVideoFormRequest) or direct links (ActionDispatcher code 1). The result goes to callback.
 */
public class CastLauncher {

    /** The resolver's address: the settings' ads URL when set, else the backend's. */
    public static String baseUrl;
    /** The resolver key of the settings; sent as the key parameter when set. */
    public static String key;
    /** The resolver's path under baseUrl (AppConstants.endpoint). */
    public static String endpoint;

    private static RequestQueue queue;

    public final Context context;
    public QualityListCallback callback;

    public CastLauncher(Context context) {
        this.context = context;
    }

    public void launch(String link) {
        WatchlistController controller = new WatchlistController(context, new ArrayList<>(), callback);
        queue(context).add(new SingleFieldFormRequest(Request.Method.POST, address(), controller, controller, link));
    }

    /** baseUrl (or the backend's) and endpoint, with the key as a parameter when one is set. */
    public static String address() {
        String base = baseUrl == null || baseUrl.isEmpty() ? AppConstants.BASE_URL : baseUrl;
        String url = base.replaceAll("/+$", "") + "/" + (endpoint == null ? "" : endpoint);
        return key == null || key.isEmpty() ? url : url + "?key=" + key;
    }

    public static RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /** Receives the resolved links: showDialog asks the user to pick one, else the first plays. */
    public interface QualityListCallback {
        void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog);

        void onError();
    }
}
