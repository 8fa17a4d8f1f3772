/*
 * Handles a tap in a stream choice dialog by opening the url of the first DownloadLink in the item
 * list through AppUtils, then hiding the dialog. Kind 0 calls streamWithVlc and every other kind
 * calls streamWithMxPlayer. Both routes reach context and settingsManager through
 * owner.parent.controller.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import links.DownloadLink;
import util.AppUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaPlaybackController.PlaybackHandler.StreamMenuOwner owner;
    /**
     * Raw list whose first element is cast to DownloadLink on each click. It must be non-empty and
     * start with a DownloadLink, or the click throws.
     */
    public final ArrayList items;
    public final Media media;
    public final Dialog dialog;

    public MediaActionClickListener(
            MediaPlaybackController.PlaybackHandler.StreamMenuOwner owner,
            ArrayList items,
            Media media,
            Dialog dialog,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaPlaybackController.PlaybackHandler.StreamMenuOwner option1Owner = this.owner;
                ArrayList option1Items = this.items;
                Media option1Media = this.media;
                Dialog option1Dialog = this.dialog;
                // Only the first link's url is used; any further links are ignored.
                AppUtils.streamWithVlc(
                        option1Owner.parent.controller.context,
                        ((DownloadLink) option1Items.get(0)).url,
                        option1Media,
                        option1Owner.parent.controller.settingsManager
                );
                // The dialog is hidden, not dismissed, after the player is launched.
                option1Dialog.hide();
                break;
            default:
                // Every kind other than 0 takes this branch.
                MediaPlaybackController.PlaybackHandler.StreamMenuOwner option2Owner = this.owner;
                ArrayList option2Items = this.items;
                Media option2Media = this.media;
                Dialog option2Dialog = this.dialog;
                AppUtils.streamWithMxPlayer(
                        option2Owner.parent.controller.context,
                        ((DownloadLink) option2Items.get(0)).url,
                        option2Media,
                        option2Owner.parent.controller.settingsManager
                );
                option2Dialog.hide();
                break;
        }
    }
}
