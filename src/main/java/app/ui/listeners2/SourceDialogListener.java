/*
 * Opens an episode's first source in an external player chosen by kind, then hides the dialog it
 * was given. Kind 0 goes to VLC, kind 1 to MX Player and any other value to the casting helper.
 * Each call goes through AppUtils with the holder's context and settings manager.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem;
import util.AppUtils;

public final class SourceDialogListener implements View.OnClickListener {
    // Selects which player opens the first source
    public final int kind;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final MediaItem episode;
    public final Dialog dialog;

    public SourceDialogListener(EpisodeAdapter.EpisodeAdapterHolder owner, MediaItem episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                Dialog dialog = this.dialog;
                // Index 0 is used for every kind, so an episode with no sources throws
                // IndexOutOfBoundsException and the dialog stays visible.
                AppUtils.streamWithVlc(owner.outer.context, episode.getSources().get(0).getLink(), episode, owner.outer.settingsManager);
                // hide() only makes the dialog invisible without dismissing it, so the dialog can
                // be shown again and a dismiss listener does not run.
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                Dialog dialog = this.dialog;
                AppUtils.streamWithMxPlayer(owner.outer.context, episode.getSources().get(0).getLink(), episode, owner.outer.settingsManager);
                dialog.hide();
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                Dialog dialog = this.dialog;
                AppUtils.openStreamForCasting(owner.outer.context, episode.getSources().get(0).getLink(), episode, owner.outer.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
