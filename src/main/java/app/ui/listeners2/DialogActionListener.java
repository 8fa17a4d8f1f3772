/*
 * Turns a tap on a mini play dialog button into a playback action for one episode.
 * EpisodeActionListener creates one instance per button with the same holder, episode, position
 * and dialog, so every button acts on the episode the dialog was built for. Kind 2, kind 3 and the
 * default case pass the source at index position to AppUtils, together with the holder's context
 * and settings manager.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem;
import util.AppUtils;

import java.util.Objects;

/**
 * Handles the mini play dialog's buttons. Each branch runs its action first and then closes the
 * dialog by dismissing it.
 */
public final class DialogActionListener implements View.OnClickListener {
    // Selects the action performed on click before the dialog is closed
    public final int kind;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final MediaItem episode;
    public final int position;
    public final Dialog dialog;

    public DialogActionListener(EpisodeAdapter.EpisodeAdapterHolder owner, MediaItem episode, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Kind 0 hands playback to the holder, and the dialog closes only after that call
                // returns.
                owner.playEpisode(episode, position);
                dialog.dismiss();
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(owner);
                // Kind 1 always streams the first source at index 0, whatever the position is. An
                // episode with no sources makes get(0) throw IndexOutOfBoundsException, and the
                // dismiss is never reached.
                owner.streamEpisode(episode, position, episode.getSources().get(0).getLink(), episode.getSources().get(0));
                dialog.dismiss();
                return;
            }
            case 2: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Here position indexes the source list. For example, with position 3 and two
                // sources, get(3) throws and the dialog stays open.
                AppUtils.streamWithVlc(owner.outer.context, episode.getSources().get(position).getLink(), episode, owner.outer.settingsManager);
                dialog.dismiss();
                return;
            }
            case 3: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Same source lookup as kind 2, but the link goes to the MX Player helper.
                AppUtils.streamWithMxPlayer(owner.outer.context, episode.getSources().get(position).getLink(), episode, owner.outer.settingsManager);
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 to 3 lands here; EpisodeActionListener passes 4 for the web
            // cast button.
            default: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                AppUtils.openStreamForCasting(owner.outer.context, episode.getSources().get(position).getLink(), episode, owner.outer.settingsManager);
                dialog.dismiss();
                return;
            }
        }
    }
}
