/*
 * Opens one source of a history title in an external player. The source comes from the title's
 * first episode, and the context and settings are reached through the owner's parent handler
 * chain.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

import app.model.AnimeInfo;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import media.MediaItem;
import util.AppUtils;

/** The VLC (kind 0) and MX Player (kind 1) rows of a history title's player sheet; each dismisses the sheet. */
public final class DetailsServerClickListener implements View.OnClickListener {
    public final DetailsSourceHolder owner;
    public final AnimeInfo animeInfo;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public DetailsServerClickListener(DetailsSourceHolder owner, AnimeInfo animeInfo, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Always the first episode; index picks a source of that episode, so it must be in range
        // for that episode's source list.
        MediaItem episode = animeInfo.getEpisodes().get(0);
        String url = episode.getSources().get(index).getLink();
        // Any kind other than 0 takes the MX Player branch, not only 1.
        if (kind == 0) {
            AppUtils.streamWithVlc(owner.parent.outer.context, url, episode, owner.parent.outer.settingsManager);
        } else {
            AppUtils.streamWithMxPlayer(owner.parent.outer.context, url, episode, owner.parent.outer.settingsManager);
        }
        dialog.dismiss();
    }
}
