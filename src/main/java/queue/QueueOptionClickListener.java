package queue;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.DownloadLink;
import media.MediaItem;
import util.AppUtils;

/**
 * A player row of the sheet opened for a quality of a serie episode resolved from its row: row 0 VLC,
 * 1 MX Player, any other Web Video Caster. The link at position opens; the sheet then closes.
 */
public final class QueueOptionClickListener implements View.OnClickListener {
    public final EpisodeLinkClickListener owner;
    public final ArrayList<DownloadLink> links;
    public final int position;
    public final MediaItem media;
    public final Dialog dialog;
    public final int row;

    public QueueOptionClickListener(EpisodeLinkClickListener owner, ArrayList<DownloadLink> links,
                                    int position, MediaItem media, Dialog dialog, int row) {
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        QueueFragment fragment = owner.presenter.outer;
        String url = links.get(position).url;
        if (row == 0) {
            AppUtils.streamWithVlc(fragment.context, url, media, fragment.settingsManager);
        } else if (row == 1) {
            AppUtils.streamWithMxPlayer(fragment.context, url, media, fragment.settingsManager);
        } else {
            AppUtils.openStreamForCasting(fragment.context, url, media, fragment.settingsManager);
        }
        dialog.dismiss();
    }
}
