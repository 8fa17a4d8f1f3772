package com.zanime_newapp.ui.player.activities;

/** Receives the pages of the title's servers (ChangeObserver 14) and puts them in the player's list. */
public class ServerListObserver {
    public final PlayerLists.Holder holder;

    public ServerListObserver(PlayerLists.Holder holder) {
        this.holder = holder;
    }
}
