package com.zanime_newapp.ui.player.activities;

/** Receives the pages of the season's episodes (ChangeObserver 15) and puts them in the player's list. */
public class EpisodeListObserver {
    public final PlayerLists.Holder holder;

    public EpisodeListObserver(PlayerLists.Holder holder) {
        this.holder = holder;
    }
}
