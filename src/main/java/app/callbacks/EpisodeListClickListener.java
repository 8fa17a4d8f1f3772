package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet shown for an episode list's links (StreamOptionListener 5). kind 0 opens the chosen link in VLC, 1 in MX Player, 2 in Web Video Caster, and any other
 * kind plays it in the app; each then hides the dialog.
 */
public final class EpisodeListClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeListHandler owner;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /** The play row (kind 3). */
    public EpisodeListClickListener(EpisodeListHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, episode, dialog, 3);
    }

    public EpisodeListClickListener(EpisodeListHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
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
                AppUtils.streamWithVlc(owner.host.outer.context, url, episode, owner.host.outer.settingsManager);
                break;
            case 1:
                AppUtils.streamWithMxPlayer(owner.host.outer.context, url, episode, owner.host.outer.settingsManager);
                break;
            case 2:
                AppUtils.openStreamForCasting(owner.host.outer.context, url, episode, owner.host.outer.settingsManager);
                break;
            default:
                owner.host.playEpisode(episode, url, 0);
        }
        dialog.hide();
    }
}
