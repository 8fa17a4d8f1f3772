package com.zanime_newapp.ui.player.activities;

/**
 * The player's side lists (servers, episodes, trailers): each list's observer reaches the player
 * through its row holder (ChangeObserver 14, 15, 17).
 */
public class PlayerLists {
    public final PlayerHolder playerHolder;

    public PlayerLists(EasyPlexMainPlayer player) {
        this.playerHolder = new PlayerHolder(player);
    }

    /** The player whose recyclers the lists fill. */
    public static class PlayerHolder {
        public final EasyPlexMainPlayer player;

        public PlayerHolder(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /** One list's holder; its observer reads the lists through it. */
    public class Holder {
        public final PlayerLists outer = PlayerLists.this;
    }
}
