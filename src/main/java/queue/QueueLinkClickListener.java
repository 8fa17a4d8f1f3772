package queue;

import android.app.Dialog;
import android.view.View;

import media.MediaItem;
import util.AppUtils;

/**
 * A player row of the sheet opened for a serie episode's source: row 1 VLC, 2 MX Player, any other
 * Web Video Caster. The source's own link opens; the sheet then closes.
 */
public final class QueueLinkClickListener implements View.OnClickListener {
    public final QueueFragment.QueueMenuHandler handler;
    public final MediaItem media;
    public final int position;
    public final Dialog dialog;
    public final int row;

    public QueueLinkClickListener(QueueFragment.QueueMenuHandler handler, MediaItem media, int position, Dialog dialog, int row) {
        this.handler = handler;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        String url = media.getSources().get(position).getLink();
        if (row == 1) {
            AppUtils.streamWithVlc(handler.outer.context, url, media, handler.outer.settingsManager);
        } else if (row == 2) {
            AppUtils.streamWithMxPlayer(handler.outer.context, url, media, handler.outer.settingsManager);
        } else {
            AppUtils.openStreamForCasting(handler.outer.context, url, media, handler.outer.settingsManager);
        }
        dialog.dismiss();
    }
}
