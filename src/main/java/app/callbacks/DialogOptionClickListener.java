/*
 * On each click, reads entry `position` of the title's video list and hands its link, the title
 * and the controller's settings manager to an AppUtils launcher, or, for the default option, to
 * the handler's startVideo. Outside the default branch, the handler is used only to reach its
 * controller's context and settings. The type is fixed at construction, so the branch is chosen
 * when the listener is built.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import util.AppUtils;

import java.util.Objects;

/**
 * Handles a player-choice option. Type 0 opens the player with the video at `position`, 1 opens
 * the external player, 2 opens the alternate player, and any other value calls startVideo. Every
 * path dismisses the dialog afterwards.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final int type;
    public final MediaPlaybackController.PlaybackHandler handler;
    public final Media media;
    /**
     * Index into media.getVideos(); every branch reads it with no bounds check, so it must be
     * valid for that list.
     */
    public final int position;
    public final Dialog dialog;

    public DialogOptionClickListener(MediaPlaybackController.PlaybackHandler PlaybackHandler, Media media, int position, Dialog dialog, int type) {
        this.type = type;
        this.handler = PlaybackHandler;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }



    @Override
    public final void onClick(View view) {
        // The dialog closes only after the chosen launcher returns without throwing; an exception
        // in any branch leaves it open.
        switch(this.type) {
            case 0:

                MediaPlaybackController.PlaybackHandler handler0 = this.handler;
                Media media0 = this.media;
                int pos0 = this.position;
                Dialog root0 = this.dialog;
                // An out-of-range position throws before dismiss() runs, so the dialog stays visible.
                AppUtils.streamWithVlc(handler0.controller.context, media0.getVideos().get(pos0).getLink(), media0, handler0.controller.settingsManager);
                root0.dismiss();
                return;

            case 1:

            MediaPlaybackController.PlaybackHandler PlaybackHandler2 = this.handler;
            Media media2 = this.media;
            int pos2 = this.position;
            android.app.Dialog root2 = this.dialog;

            // Takes the same arguments as type 0; only the launcher differs.
            AppUtils.streamWithMxPlayer(
                    PlaybackHandler2.controller.context,
                    media2.getVideos().get(pos2).getLink(),
                    media2,
                    PlaybackHandler2.controller.settingsManager
            );

            root2.dismiss();
            return;

            case 2:
                MediaPlaybackController.PlaybackHandler PlaybackHandler3 = this.handler;
                Media media3 = this.media;
                int pos3 = this.position;
                android.app.Dialog root3 = this.dialog;

                AppUtils.openStreamForCasting(
                        PlaybackHandler3.controller.context,
                        media3.getVideos().get(pos3).getLink(),
                        media3,
                        PlaybackHandler3.controller.settingsManager
                );

                root3.dismiss();
                // Here break ends the click the same way return does, because nothing follows the
                // switch.
                break;

            default:

                MediaPlaybackController.PlaybackHandler PlaybackHandler = this.handler;
                Media media = this.media;
                int pos = this.position;
                Dialog root = this.dialog;

                // Only this branch checks the handler explicitly; the other branches fail with
                // NullPointerException on their first field access instead.
                Objects.requireNonNull(PlaybackHandler);
                // The link comes from the video at `pos`, which is also passed on separately.
                PlaybackHandler.startVideo(media, pos, media.getVideos().get(pos).getLink());
                root.dismiss();

                break;
        }
    }
}
