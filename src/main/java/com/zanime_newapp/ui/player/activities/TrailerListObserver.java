package com.zanime_newapp.ui.player.activities;

/** Receives the pages of the title's trailers (ChangeObserver 17) and puts them in the player's list. */
public class TrailerListObserver {
    public final PlayerLists.Holder holder;

    public TrailerListObserver(PlayerLists.Holder holder) {
        this.holder = holder;
    }
}
