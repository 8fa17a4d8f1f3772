package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.session.SettingsManager;
import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet shown for an episode's links: kind 0 opens the chosen link in VLC, 1 in
 * MX Player, 2 in Web Video Caster, and any other kind plays it in the app as the sheet's owner does;
 * each then dismisses the dialog.
 */
public abstract class EpisodeOptionRow implements View.OnClickListener {
    final int kind;
    final ArrayList links;
    final int index;
    protected final LatestEpisodes episode;
    final Dialog dialog;

    protected EpisodeOptionRow(ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    protected abstract Context context();

    protected abstract SettingsManager settings();

    protected abstract void playInApp(String url);

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) links.get(index)).url;
        switch (kind) {
            case 0:
                AppUtils.streamWithVlc(context(), url, episode, settings());
                break;
            case 1:
                AppUtils.streamWithMxPlayer(context(), url, episode, settings());
                break;
            case 2:
                AppUtils.openStreamForCasting(context(), url, episode, settings());
                break;
            default:
                playInApp(url);
        }
        dialog.dismiss();
    }
}
