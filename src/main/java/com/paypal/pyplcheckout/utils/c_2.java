package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;

import app.model.AnimeInfo;
import history.CastQueueFragment.DetailsSourceActions;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;

/** The in-app player row of a history title's player sheet: the chosen source plays, and the sheet hides. */
public final class c_2 implements View.OnClickListener {
    public final DetailsSourceHolder owner;
    public final AnimeInfo animeInfo;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public c_2(DetailsSourceHolder owner, AnimeInfo animeInfo, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsSourceActions.playStream(owner.parent, animeInfo, history, index, animeInfo.getEpisodes().get(0).getSources().get(index).getLink());
        dialog.hide();
    }
}
