package app.details;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 14-17): kind 0 opens the
 * chosen link in VLC, 1 in MX Player, 2 in Web Video Caster, and any other kind (the play row, -1)
 * plays it in the app through the click handler; each then dismisses the dialog.
 */
class MediaOptionRow implements View.OnClickListener {
    final DetailsMenuHelper.MediaClickHandler handler;
    final ArrayList links;
    final int index;
    final Media media;
    final Dialog dialog;
    final int kind;

    MediaOptionRow(DetailsMenuHelper.MediaClickHandler handler, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        this.handler = handler;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) links.get(index)).url;
        switch (kind) {
            case 0:
                AppUtils.streamWithVlc(handler.outer.context, url, media, handler.outer.settingsManager);
                break;
            case 1:
                AppUtils.streamWithMxPlayer(handler.outer.context, url, media, handler.outer.settingsManager);
                break;
            case 2:
                AppUtils.openStreamForCasting(handler.outer.context, url, media, handler.outer.settingsManager);
                break;
            default:
                handler.openStream(media, url, media.getTitle());
        }
        dialog.dismiss();
    }
}
