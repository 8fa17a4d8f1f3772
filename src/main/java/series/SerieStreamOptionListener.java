/*
 * Sends one of a serie's links to the route that kind picks, then closes the sheet. The URL comes
 * from the DownloadLink at position in items, read at tap time. The media and the activity's
 * settings manager come through owner.
 */
package series;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.ui.seriedetails.SerieLinksCallback;

import java.util.ArrayList;

import app.model.AnimeInfo;
import links.DownloadLink;
import util.AppUtils;

/** The rows of a serie's player sheet: 0 Web Video Caster, 1 VLC, 2 MX Player. */
public final class SerieStreamOptionListener implements View.OnClickListener {
    public final SerieLinksCallback owner;
    public final AnimeInfo source;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SerieStreamOptionListener(SerieLinksCallback owner, AnimeInfo source, ArrayList items, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) items.get(position)).url;
        // 0 goes to openStreamForCasting and 1 to streamWithVlc; every other kind, not just 2,
        // goes to streamWithMxPlayer.
        if (kind == 0) {
            AppUtils.openStreamForCasting(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        } else if (kind == 1) {
            AppUtils.streamWithVlc(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        } else {
            AppUtils.streamWithMxPlayer(owner.owner.activity, url, owner.media, owner.owner.activity.settingsManager);
        }
        // Dismissed after the hand-off on every branch, so the sheet closes whichever route ran.
        dialog.dismiss();
    }
}
