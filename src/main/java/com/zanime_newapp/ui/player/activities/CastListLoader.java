package com.zanime_newapp.ui.player.activities;

/** Loads the cast of the title playing into the player's cast list (ChangeObserver 16). */
public class CastListLoader {
    public final EasyPlexMainPlayer player;

    public CastListLoader(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Receives the pages of the cast. */
    public class Callback {
        public final CastListLoader outer = CastListLoader.this;
    }
}
