/*
 * Takes the links CastLauncher resolves for one episode and either asks the user for a quality or
 * plays at once. With showDialog set, the links' qualities fill a dialog in list order, so the
 * index StreamOptionListener receives for a tapped item is also that link's index. Otherwise the
 * first link goes straight to host.playEpisode.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners2.StreamOptionListener;
import cast.CastLauncher;
import links.DownloadLink;

/**
 * Receives the resolved links of an episode of a list: with a choice, a quality dialog whose rows go to
 * StreamOptionListener 5; else the first link plays.
 */
public class EpisodeListHandler implements CastLauncher.QualityListCallback {
    public final CastPlaybackActions.CastPlaybackActionsHost host;
    public final LatestEpisodes episode;

    public EpisodeListHandler(CastPlaybackActions.CastPlaybackActionsHost host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        if (showDialog) {
            // One label per link in the same order: links [720p, 1080p] give items 0 and 1, which
            // map back to links.get(0) and links.get(1).
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(host.outer.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(host.outer.context.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(qualities, new StreamOptionListener(this, links, episode));
            dialog.show();
            return;
        }
        // Without a choice the first link plays, starting at position 0.
        host.playEpisode(episode, links.get(0).url, 0);
    }

    @Override
    public void onError() {
        // A failed lookup only shows a short toast; nothing plays and no dialog opens.
        Toast.makeText(host.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
