/*
 * Opens one download link in a player or a cast target when a row is tapped, then hides the dialog
 * that listed the rows. The constructor stores the owner, the link list, the row position, the
 * media item and the dialog. onClick reads the DownloadLink at that position and passes its url,
 * the media item, and the context and settings manager reached through the owner to one AppUtils
 * method.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.DownloadLink;
import media.MediaItem;
import queue.QueueFragment;
import util.AppUtils;

public final class ActionItemClickListener implements View.OnClickListener {
    // Selects which AppUtils action the chosen link is opened with
    public final int type;
    public final QueueFragment.QueueMenuHandler.ServerLinkClickOwner owner;
    /**
     * Raw list whose element at position must be a DownloadLink. Any other element type fails the
     * cast in onClick, and a position outside the list throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int position;
    public final MediaItem repository;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Type 0 calls streamWithVlc and type 1 calls streamWithMxPlayer. Every other value,
        // negatives included, falls to openStreamForCasting.
        switch (this.type) {
            case 0:
                QueueFragment.QueueMenuHandler.ServerLinkClickOwner linkClickOwner = this.owner;
                ArrayList arrayList = this.items;
                int i = this.position;
                MediaItem mediaItem = this.repository;
                Dialog dialog = this.dialog;
                AppUtils.streamWithVlc(linkClickOwner.this$1.outer.context, ((DownloadLink) arrayList.get(i)).url, mediaItem, linkClickOwner.this$1.outer.settingsManager);
                // hide is used here, not dismiss, so the dialog instance is kept.
                dialog.hide();
                return;
            case 1:
                QueueFragment.QueueMenuHandler.ServerLinkClickOwner linkClickOwner2 = this.owner;
                ArrayList arrayList2 = this.items;
                int i2 = this.position;
                MediaItem mediaItem2 = this.repository;
                Dialog dialog2 = this.dialog;
                AppUtils.streamWithMxPlayer(linkClickOwner2.this$1.outer.context, ((DownloadLink) arrayList2.get(i2)).url, mediaItem2, linkClickOwner2.this$1.outer.settingsManager);
                dialog2.hide();
                return;
            default:
                QueueFragment.QueueMenuHandler.ServerLinkClickOwner linkClickOwner3 = this.owner;
                ArrayList arrayList3 = this.items;
                int i3 = this.position;
                MediaItem mediaItem3 = this.repository;
                Dialog dialog3 = this.dialog;
                AppUtils.openStreamForCasting(linkClickOwner3.this$1.outer.context, ((DownloadLink) arrayList3.get(i3)).url, mediaItem3, linkClickOwner3.this$1.outer.settingsManager);
                dialog3.hide();
                return;
        }
    }

    /**
     * The argument order differs from the field order: the trailing int i2 becomes the type, and i
     * is the row position.
     */
    public ActionItemClickListener(QueueFragment.QueueMenuHandler.ServerLinkClickOwner serverLinkClickOwner, ArrayList arrayList, int i, MediaItem mediaItem, Dialog dialog, int i2) {
        this.type = i2;
        this.items = arrayList;
        this.position = i;
        this.repository = mediaItem;
        this.dialog = dialog;
        this.owner = serverLinkClickOwner;
    }
}
