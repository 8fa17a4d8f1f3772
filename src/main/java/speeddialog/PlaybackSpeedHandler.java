package speeddialog;

import android.app.Activity;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/** What the speed dialog works on: the screen it shows on, the player it sets and the screen whose controller's label it updates. */
public class PlaybackSpeedHandler {
    public final Activity activity;
    public final SimpleExoPlayer player;
    public final EasyPlexMainPlayer controller;

    public PlaybackSpeedHandler(Activity activity, SimpleExoPlayer player, EasyPlexMainPlayer controller) {
        this.activity = activity;
        this.player = player;
        this.controller = controller;
    }
}
