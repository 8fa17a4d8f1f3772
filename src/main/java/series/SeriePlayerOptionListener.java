/*
 * Opens one link of a serie episode in an outside player, then closes the player sheet. The link
 * is read by position from items only when the row is tapped, so a DownloadLink must still sit at
 * that index then. The activity and its settings manager are reached through owner.owner.activity.
 */
package series;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/** The VLC (kind 0) and MX Player (other kinds) rows of a serie episode's player sheet. */
public final class SeriePlayerOptionListener implements View.OnClickListener {
    public final SerieEpisodeLinksCallback owner;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    public SeriePlayerOptionListener(SerieEpisodeLinksCallback owner, ArrayList items, int position, History history, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) items.get(position)).url;
        // Only 0 selects streamWithVlc; 1, 2 or any other kind falls through to
        // streamWithMxPlayer.
        if (kind == 0) {
            AppUtils.streamWithVlc(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        } else {
            AppUtils.streamWithMxPlayer(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        }
        dialog.dismiss();
    }
}
