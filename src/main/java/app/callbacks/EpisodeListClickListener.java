/*
 * Supplies one row of the player sheet for an episode list. EpisodeOptionRow.onClick chooses VLC,
 * MX Player or Web Video Caster by kind, and any other kind lands in playInApp here, which plays
 * through the list's host.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.session.SettingsManager;

/** A row of the player sheet shown for an episode list's links; the rows are EpisodeOptionRow's. */
public final class EpisodeListClickListener extends EpisodeOptionRow {
    public final EpisodeListHandler owner;

    /** The play row (kind 3). */
    public EpisodeListClickListener(EpisodeListHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        // Kind 3 falls to the default branch of onClick, so this row plays in the app.
        this(owner, links, index, episode, dialog, 3);
    }

    public EpisodeListClickListener(EpisodeListHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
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
        owner.host.playEpisode(episode, url, 0);
    }
}
