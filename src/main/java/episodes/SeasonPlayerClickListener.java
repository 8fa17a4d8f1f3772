package episodes;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/** The VLC (kind 0) and MX Player (other kinds) rows of a watch-history season's player sheet. */
public final class SeasonPlayerClickListener implements View.OnClickListener {
    public final SeasonLinksCallback owner;
    public final ArrayList items;
    public final int position;
    /** The link titles of the list; the tapped one names the stream in the player app. */
    public final CharSequence[] titles;
    public final Dialog dialog;
    public final int kind;

    public SeasonPlayerClickListener(SeasonLinksCallback owner, ArrayList items, int position, CharSequence[] titles, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.titles = titles;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInPlayerApp(owner.owner.parent.activity.context, kind == 0 ? AppUtils.VLC_PACKAGE : AppUtils.MX_PLAYER_PACKAGE,
                ((DownloadLink) items.get(position)).url, owner.history.getTitle(), owner.history.getPoster(),
                owner.owner.parent.activity.settingsManager);
        dialog.dismiss();
    }
}
