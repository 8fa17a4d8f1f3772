/*
 * Reads the DownloadLink at position in items when tapped, streams its url through the owner's
 * activity and settings manager, and then closes the sheet.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/** The VLC (kind 0) and MX Player (other kinds) rows of an anime episode's player sheet. */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final AnimeEpisodeLinksCallback owner;
    /**
     * A raw list whose entries are cast to DownloadLink on click, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    public PlayerChoiceClickListener(AnimeEpisodeLinksCallback owner, ArrayList items, int position, History history, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The link is read at click time, so changes to the list after construction decide which
        // entry plays.
        String url = ((DownloadLink) items.get(position)).url;
        // Only 0 selects VLC; any other value, such as 1, goes to MX Player.
        if (kind == 0) {
            AppUtils.streamWithVlc(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        } else {
            AppUtils.streamWithMxPlayer(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        }
        // The sheet is dismissed only after the player call has returned.
        dialog.dismiss();
    }
}
