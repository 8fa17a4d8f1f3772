/*
 * Streams one of a title's videos in VLC. The context and settings manager come from the owner's
 * parent handler and its outer object, and the sheet is closed after the call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import app.details.DetailsMenuHelper.MediaClickHandler;
import app.details.DetailsMenuHelper.MediaClickHandler.MediaDialogsCastHost;
import util.AppUtils;

/** The VLC row of a title's player sheet (StreamOptionListener 17): the title's video at index opens in VLC. */
public final class VlcClickListener implements View.OnClickListener {
    public final MediaDialogsCastHost owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public VlcClickListener(MediaDialogsCastHost owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The handler is looked up through owner.parent at click time rather than stored at
        // construction.
        MediaClickHandler handler = owner.parent;
        // The link is the one at index in media's video list, read when the row is tapped.
        AppUtils.streamWithVlc(handler.outer.context, media.getVideos().get(index).getLink(), media, handler.outer.settingsManager);
        dialog.dismiss();
    }
}
