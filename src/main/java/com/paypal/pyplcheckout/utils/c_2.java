/*
 * One click listener for two kinds of row, set apart by its constructor. The history constructor
 * leaves episodeOwner and list null and plays a source in the app. The episode constructor leaves
 * owner and history null and casts a link. onClick tests episodeOwner to pick the path, and both
 * paths close the dialog.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;

import com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback;

import java.util.ArrayList;

import app.model.AnimeInfo;
import links.DownloadLink;
import history.CastQueueFragment.DetailsSourceActions;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;

/** The in-app player row of a history title's player sheet: the chosen source plays, and the sheet closes. */
public final class c_2 implements View.OnClickListener {
    public final DetailsSourceHolder owner;
    public final AnimeInfo animeInfo;
    public final History history;
    public final int index;
    public final Dialog dialog;
    /** The cast row of a serie episode's player sheet: the tapped link of list goes to the cast device. */
    public final SerieEpisodeLinksCallback episodeOwner;
    /**
     * A raw list whose items are cast to DownloadLink; index must lie within it.
     */
    public final ArrayList list;

    public c_2(DetailsSourceHolder owner, AnimeInfo animeInfo, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
        this.episodeOwner = null;
        this.list = null;
    }

    public c_2(SerieEpisodeLinksCallback episodeOwner, AnimeInfo animeInfo, ArrayList list, int index, Dialog dialog) {
        this.owner = null;
        this.history = null;
        this.episodeOwner = episodeOwner;
        this.animeInfo = animeInfo;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (episodeOwner != null) {
            // The link at index goes to the cast device through the episode callback's owner.
            episodeOwner.owner.castStream(animeInfo, ((DownloadLink) list.get(index)).url);
            dialog.dismiss();
            return;
        }
        // The source is taken from animeInfo's first episode, with index choosing among that
        // episode's sources; index is also passed on, next to the link.
        DetailsSourceActions.playStream(owner.parent, animeInfo, history, index, animeInfo.getEpisodes().get(0).getSources().get(index).getLink());
        dialog.dismiss();
    }
}
