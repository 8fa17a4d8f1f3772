package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet shown for a season episode's links (StreamOptionListener 4). kind 0 opens the chosen link in VLC, 1 in MX Player, 2 in Web Video Caster, and any other
 * kind plays it in the app; each then hides the dialog.
 */
public final class SeasonSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final SeasonSourceHandler owner;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /** The play row (kind 3). */
    public SeasonSourceClickListener(SeasonSourceHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, episode, dialog, 3);
    }

    public SeasonSourceClickListener(SeasonSourceHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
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
                AppUtils.streamWithVlc(owner.host.outer.context, url, episode, owner.host.outer.settings);
                break;
            case 1:
                AppUtils.streamWithMxPlayer(owner.host.outer.context, url, episode, owner.host.outer.settings);
                break;
            case 2:
                AppUtils.openStreamForCasting(owner.host.outer.context, url, episode, owner.host.outer.settings);
                break;
            default:
                SourceDialogs.SourceDialogsHost.startStream(owner.host, episode, url);
        }
        dialog.hide();
    }
}
