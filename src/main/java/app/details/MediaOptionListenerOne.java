package app.details;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 15): kind 0 opens the chosen
 * link in VLC, 1 in MX Player, 2 in Web Video Caster, and any other kind plays it in the app; each
 * then hides the dialog.
 */
public final class MediaOptionListenerOne implements View.OnClickListener {
    public final int kind;
    public final DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost owner;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    /** The play row. */
    public MediaOptionListenerOne(DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost owner, Media media, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, media, dialog, -1);
    }

    public MediaOptionListenerOne(DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsMenuHelper.MediaClickHandler handler = owner.parent;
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
        dialog.hide();
    }
}
