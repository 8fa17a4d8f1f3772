/*
 * Takes the resolved links of a serie episode stream picked in the player's list. A null or empty
 * answer goes to onError. Otherwise a single StreamOptionListener over the links and the picked
 * row serves both paths. It is called with index 0 when no dialog is wanted, or attached to a
 * quality dialog shown over the host list's player.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

import java.util.ArrayList;

import app.model.ContentResult;
import app.ui.listeners2.StreamOptionListener;
import cast.CastLauncher;
import links.DownloadLink;

/**
 * The resolver's answer for a serie episode stream picked in the player: its qualities in a dialog
 * (StreamOptionListener 9), or the first one at once.
 */
public class EpisodeStreamHandler implements CastLauncher.QualityListCallback {
    public final EpisodePlayerHost.Callbacks host;
    public final ContentResult link;

    public EpisodeStreamHandler(EpisodePlayerHost.Callbacks host, ContentResult link) {
        this.host = host;
        this.link = link;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        StreamOptionListener listener = new StreamOptionListener(this, links, link);
        if (!showDialog) {
            // A null dialog with index 0 picks the first quality without showing anything.
            listener.onClick(null, 0);
            return;
        }
        // Qualities keep the order of links, so the tapped index points back at the same link.
        CharSequence[] qualities = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            qualities[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(host.outer.player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(qualities, listener)
                .show();
    }

    @Override
    public void onError() {
        // The toast uses the host list's player as its context, the same screen that shows the
        // dialog.
        Toast.makeText(host.outer.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
