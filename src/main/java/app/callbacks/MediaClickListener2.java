/*
 * Holds one DownloadLink choice from a stream dialog and, on click, hands its URL to an external
 * player helper, a casting helper or in-app playback, then dismisses the dialog. Context and
 * settings for the two helpers come from holder.parent.controller.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks.MediaPlaybackController.PlaybackHandler;
import links.DownloadLink;
import util.AppUtils;

/**
 * Listener for one stream link in a dialog. kind 0 opens it in MX Player, kind 1 in Web Video Caster
 * (it goes to a TV), and any other value plays it.
 */
public final class MediaClickListener2 implements View.OnClickListener {
    /**
     * Only the second constructor takes it from the caller; the first fixes it at 2, which reaches
     * the default branch.
     */
    public final int kind;

    public final Dialog dialog;
    public final PlaybackHandler.StreamMenuOwner holder;
    public final Media media;
    public final ArrayList items;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Each branch dismisses the dialog only after its call returns, so an exception leaves it
        // open.
        switch (kind) {
            case 0:
                AppUtils.streamWithMxPlayer(holder.parent.controller.context, ((DownloadLink) items.
                        get(position)).url, (Media) media, holder.parent.controller.settingsManager);
                dialog.dismiss();
                return;
            case 1:
                AppUtils.openStreamForCasting(holder.parent.controller.context, ((DownloadLink) items.
                        get(position)).url, (Media) media, holder.parent.controller.settingsManager);
                dialog.dismiss();
                return;
            default:
                // Playback reads url and quality from the chosen link.
                // Position is also passed along.
                PlaybackHandler.playStream(holder.parent, (Media) media, ((DownloadLink) items.get(position)).
                        url, ((DownloadLink) items.get(position)).quality, position);
                dialog.dismiss();
                return;
        }
    }

    /**
     * Constructor for in-app playback; it takes media before items, the reverse of the other
     * constructor, so swapped arguments fail to compile rather than bind the wrong way.
     */
    public MediaClickListener2(
            final PlaybackHandler.StreamMenuOwner owner, final Media media, final ArrayList<DownloadLink> items, final int position, Dialog dialog) {
        this.kind = 2;
        holder = owner;
        this.media = media;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    public MediaClickListener2(
            final PlaybackHandler.StreamMenuOwner owner, final ArrayList<DownloadLink> items, final int position, final Media media, Dialog dialog, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so any kind is stored with the same fields; values
        // other than 0 and 1 play in the app.
        switch (kind) {
            default:
                holder = owner;
                this.items = items;
                this.position = position;
                this.media = media;
                this.dialog = dialog;
                return;
        }
    }
}
