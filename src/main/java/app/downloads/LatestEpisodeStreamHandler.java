/*
 * Holds the screen and the episode so that both outcomes of a resolve, the quality dialog and
 * direct playback, reach the same activity's startEpisodeStream; a failure only shows a toast.
 */
package app.downloads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ui.listeners2.StreamOptionListener;
import cast.CastLauncher;
import links.DownloadLink;

/**
 * Receives the resolved links of a latest episode on its details screen: with a choice, a quality
 * dialog whose rows go to StreamOptionListener 19; else the first link plays.
 */
public class LatestEpisodeStreamHandler implements CastLauncher.QualityListCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public LatestEpisodeStreamHandler(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        if (showDialog) {
            // Each label sits at the same index as its link, so the position the dialog reports
            // for a tap is that link's position in links; with 480p and 720p, tapping the second
            // item means links.get(1).
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            dialog.setTitle(activity.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(qualities, new StreamOptionListener(this, links, episode));
            dialog.show();
            // Returning here keeps the first link from also starting while the dialog is open.
            return;
        }
        // Reached only when no choice is offered; links must not be empty here.
        activity.startEpisodeStream(episode, links.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
