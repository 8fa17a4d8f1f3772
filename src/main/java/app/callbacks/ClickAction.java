/*
 * Holds one stream choice from a dialog and, on click, starts that stream and closes the dialog.
 * Each of the five constructors fixes kind from 0 to 4 according to the type of holder it takes,
 * and stores holder and media as Object; onClick casts them back by kind. items holds DownloadLink
 * values and position picks one of them.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import app.model.AnimeInfo;
import app.callbacks.MediaPlaybackController.PlaybackHandler;
import history.CastQueueFragment;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import episodes.EpisodeLinksCallback;
import episodes.SeasonLinksCallback;
import app.details.DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner;
import links.DownloadLink;
import app.model.ContentResult;
import util.AppUtils;

/**
 * Click listener for the stream choices of a dialog. {@link #kind} selects the action,
 * the other fields hold the values that action works on.
 */
public final class ClickAction implements View.OnClickListener {

    /** Selects the action run by {@link #onClick(View)}; set by the constructor used. */
    public final int kind;

    /**
     * Typed by the constructor that set kind, which is why the casts in onClick match.
     */
    public final Object holder;
    /**
     * Raw list of DownloadLink; onClick reads url from the entry at position, or from entry 0 for
     * kind 2, so that index must be in range.
     */
    public final ArrayList items;
    public final int position;
    public final Object media;
    public final Object extra;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Each branch starts the action first and dismisses the dialog after; if the call throws,
        // the dialog stays open.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 make the same AppUtils.streamWithVlc call and differ only in the
                // path to the context and settings manager: parent.outer for a StreamMenuOwner,
                // outer.outer for a DetailsMenuOwner.
                AppUtils.streamWithVlc(((PlaybackHandler.StreamMenuOwner) holder).parent.outer.context,
                        ((DownloadLink) items.get(position)).url, (Media) media,
                        ((PlaybackHandler.StreamMenuOwner) holder).parent.outer.settingsManager);
                dialog.dismiss();
                return;
            case 1:
                AppUtils.streamWithVlc(((DetailsMenuOwner) holder).outer.outer.context,
                        ((DownloadLink) items.get(position)).url, (Media) media,
                        ((DetailsMenuOwner) holder).outer.outer.settingsManager);
                dialog.dismiss();
                return;
            case 2:
                // Kind 2 passes position as its own argument next to the History, while the URL
                // always comes from the first link in items.
                CastQueueFragment.DetailsSourceActions.openDetailsSource(((DetailsSourceHolder) holder).parent,
                        (Media) media, position, (History) extra,
                        ((DownloadLink) items.get(0)).url);
                dialog.dismiss();
                return;
            case 3:
                // Kinds 3 and 4 pass a fixed 0 together with the chosen link's URL and the
                // AnimeInfo and History given to the constructor.
                CastQueueFragment.DetailsSourceActions.playSeasonStream(((SeasonLinksCallback) holder).owner.parent,
                        (AnimeInfo) media, (History) extra,
                        0, ((DownloadLink) items.get(position)).url);
                dialog.dismiss();
                return;
            // Only the last constructor sets kind 4, so no other value reaches this branch.
            default:
                CastQueueFragment.DetailsSourceActions.playEpisodeStream(((EpisodeLinksCallback) holder).owner.parent,
                        (AnimeInfo) media, (History) extra,
                        0, ((DownloadLink) items.get(position)).url);
                dialog.dismiss();
                return;
        }
    }

    /**
     * The overloads differ in holder type, which the compiler uses to pick the kind; the argument
     * order changes between them, e.g. kind 2 takes media before position while kinds 3 and 4 take
     * items before position.
     */
    public ClickAction(PlaybackHandler.StreamMenuOwner holder, ArrayList items, int position,
                       Media media, ContentResult extra, Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    public ClickAction(DetailsMenuOwner holder, ArrayList items, int position,
                       Media media, ContentResult extra, Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    public ClickAction(DetailsSourceHolder holder, Media media, int position,
                       History extra, ArrayList items, Dialog dialog) {
        this.kind = 2;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.extra = extra;
        this.items = items;
        this.dialog = dialog;
    }

    public ClickAction(SeasonLinksCallback holder, AnimeInfo media, History extra,
                       ArrayList items, int position, Dialog dialog) {
        this.kind = 3;
        this.holder = holder;
        this.media = media;
        this.extra = extra;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    public ClickAction(EpisodeLinksCallback holder, AnimeInfo media, History extra,
                       ArrayList items, int position, Dialog dialog) {
        this.kind = 4;
        this.holder = holder;
        this.media = media;
        this.extra = extra;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
