/*
 * Supplies one row of the episode player sheet whose in-app choice streams through
 * CastSourceActions. EpisodeOptionRow's onClick picks the external player by kind; this class
 * gives it the context, settings and in-app playback, all read through owner.host.outer.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.session.SettingsManager;

/** A row of the player sheet shown for a resolved latest episode's qualities (StreamOptionListener 1); the rows are EpisodeOptionRow's. */
public final class CastStreamClickListener extends EpisodeOptionRow {
    public final CastEpisodeHandler owner;

    /** The play row (kind 3). */
    public CastStreamClickListener(CastEpisodeHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        // Kind 3 matches none of the external-player cases in EpisodeOptionRow.onClick, so a tap
        // falls to playInApp. The two constructors take links and episode in swapped order.
        this(owner, links, index, episode, dialog, 3);
    }

    public CastStreamClickListener(CastEpisodeHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        super(links, index, episode, dialog, kind);
        this.owner = owner;
    }

    @Override
    protected Context context() {
        return owner.host.outer.context;
    }

    @Override
    protected SettingsManager settings() {
        return owner.host.outer.settingsManager;
    }

    @Override
    protected void playInApp(String url) {
        CastSourceActions.CastSourceActionsHost.startStream(owner.host, episode, url);
    }
}
