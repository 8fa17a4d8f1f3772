package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.model.AnimeInfo;
import util.AppUtils;

/**
 * A row of the player sheet shown for a latest episode's sources (StreamOptionListener 2): the
 * link is the chosen source of the AnimeInfo's first item. kind 0 opens it in VLC, 1 in MX Player,
 * 2 in Web Video Caster, and any other kind plays it in the app; each then dismisses the dialog.
 */
public final class CastDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final CastDetailsHandler owner;
    public final AnimeInfo animeInfo;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /** The play row (kind 3). */
    public CastDetailsClickListener(CastDetailsHandler owner, LatestEpisodes episode, AnimeInfo animeInfo, int index, Dialog dialog) {
        this(owner, animeInfo, index, episode, dialog, 3);
    }

    public CastDetailsClickListener(CastDetailsHandler owner, AnimeInfo animeInfo, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = animeInfo.getEpisodes().get(0).getSources().get(index).getLink();
        CastSourceActions actions = owner.host.outer;
        switch (kind) {
            case 0:
                AppUtils.streamWithVlc(actions.context, url, episode, actions.settingsManager);
                break;
            case 1:
                AppUtils.streamWithMxPlayer(actions.context, url, episode, actions.settingsManager);
                break;
            case 2:
                AppUtils.openStreamForCasting(actions.context, url, episode, actions.settingsManager);
                break;
            default:
                CastSourceActions.CastSourceActionsHost.startStream(owner.host, episode, url);
        }
        dialog.dismiss();
    }
}
