/*
 * Turns a tap on one row of the resolver's quality dialog into a POST request. The tapped index
 * picks both form values from tokens and vids, and the reply reaches the shared links list and
 * callback through an EpisodeAdapter that also knows every row label.
 */
package resolvers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import com.android.volley.Request;

import java.util.ArrayList;

import app.dispatch2.DlinkResponseListener;
import app.dispatch2.KeyVideoFormRequest;
import cast.CastLauncher;

/**
 * A quality chosen in the resolver's dialog: asks the resolver (form k, vid) for its direct link,
 * which DlinkResponseListener adds to links and reports to callback.
 */
public class ServerLinkPresenter implements DialogInterface.OnClickListener {
    public final WatchlistController controller;
    public final Context context;
    public final CharSequence[] tokens;
    public final CharSequence[] vids;
    public final ArrayList links;
    public final CastLauncher.QualityListCallback callback;

    public ServerLinkPresenter(WatchlistController controller, Context context, CharSequence[] tokens,
                               CharSequence[] vids, ArrayList links, CastLauncher.QualityListCallback callback) {
        this.controller = controller;
        this.context = context;
        this.tokens = tokens;
        this.vids = vids;
        this.links = links;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast fails unless this listener is attached to an AlertDialog; its list view holds
        // the labels the dialog was built with.
        ListView list = ((AlertDialog) dialog).getListView();
        // Every row label is copied so the adapter can name the chosen quality by index: with
        // three rows and which 1, names holds three labels and position is 1.
        CharSequence[] names = new CharSequence[list.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (CharSequence) list.getItemAtPosition(i);
        }
        DlinkResponseListener listener = new DlinkResponseListener(new EpisodeAdapter(names, which, links, callback), 0);
        // tokens and vids must be in the same order as the dialog's rows, since one index picks
        // from both; an array shorter than the list throws an index error here.
        CastLauncher.queue(context).add(new KeyVideoFormRequest(Request.Method.POST, CastLauncher.address(),
                listener, listener, tokens[which].toString(), vids[which].toString()));
    }
}
