package app.downloads;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet shown for a latest episode's qualities on its details screen
 * (StreamOptionListener 19). kind 0 opens the chosen link in VLC, 1 in MX Player, 2 in Web Video
 * Caster, and any other kind plays it in the app; each then hides the dialog.
 */
public final class LatestEpisodeOptionListener implements View.OnClickListener {
    public final int kind;
    public final LatestEpisodeStreamHandler owner;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /** The play row (kind 3). */
    public LatestEpisodeOptionListener(LatestEpisodeStreamHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, episode, dialog, 3);
    }

    public LatestEpisodeOptionListener(LatestEpisodeStreamHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) links.get(index)).url;
        switch (kind) {
            case 0:
                AppUtils.streamWithVlc(owner.activity, url, episode, owner.activity.settings);
                break;
            case 1:
                AppUtils.streamWithMxPlayer(owner.activity, url, episode, owner.activity.settings);
                break;
            case 2:
                AppUtils.openStreamForCasting(owner.activity, url, episode, owner.activity.settings);
                break;
            default:
                owner.activity.startEpisodeStream(episode, url);
        }
        dialog.hide();
    }
}
