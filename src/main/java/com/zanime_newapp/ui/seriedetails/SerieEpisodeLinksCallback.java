/*
 * Turns the link list resolved for one episode into playback, using the owner's activity for the
 * dialog, toasts and the stream start. When no choice is asked for, the first link's url goes
 * straight to SerieDetailsActivity.startStream along with the history, season and media fixed at
 * construction. Otherwise the qualities are listed in a dialog, and StreamOptionClickListener
 * handles the pick; it receives this callback and the same context.
 */
package com.zanime_newapp.ui.seriedetails;

import android.app.AlertDialog;
import android.widget.Toast;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import app.model.AnimeInfo;
import app.ui.listeners2.StreamOptionClickListener;
import cast.CastLauncher;
import links.DownloadLink;

/**
 * Receives the links resolved from a hosted link of an episode on the serie screen: with a
 * choice the user picks a quality (StreamOptionClickListener), else the first link plays.
 */
public class SerieEpisodeLinksCallback implements CastLauncher.QualityListCallback {
    public final SerieDetailsActivity.HistoryCallback owner;
    public final History history;
    public final AnimeInfo season;
    public final Media media;

    public SerieEpisodeLinksCallback(SerieDetailsActivity.HistoryCallback owner, History history, AnimeInfo season, Media media) {
        this.owner = owner;
        this.history = history;
        this.season = season;
        this.media = media;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        // Without a dialog the first link is played directly, so the list must then hold at least
        // one element.
        if (!showDialog) {
            SerieDetailsActivity.startStream(owner.activity, links.get(0).url, history, season, media);
            return;
        }
        if (links == null) {
            Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels keep the order of links, so the index the dialog reports picks the same
        // DownloadLink; with links of qualities 720p and 1080p, tapping item 1 selects the 1080p
        // link.
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.activity.getString(R.string.select_qualities));
        // Cancelable: back closes the list without playing anything.
        builder.setCancelable(true);
        builder.setItems(names, new StreamOptionClickListener(this, season, links, history, media));
        builder.show();
    }

    @Override
    public void onError() {
        // A failed resolution only shows this toast; nothing plays and the fields stay as they
        // were.
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
