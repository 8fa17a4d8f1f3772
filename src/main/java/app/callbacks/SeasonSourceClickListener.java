/*
 * A season episode's player-sheet row that takes its context and settings from the owning
 * SeasonSourceHandler's host and plays in the app through SourceDialogsHost.startStream.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.session.SettingsManager;

/** A row of the player sheet shown for a season episode's links (StreamOptionListener 4); the rows are EpisodeOptionRow's. */
public final class SeasonSourceClickListener extends EpisodeOptionRow {
    public final SeasonSourceHandler owner;

    /** The play row (kind 3). */
    public SeasonSourceClickListener(SeasonSourceHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        // Reorders the arguments into the general constructor with the kind fixed at 3.
        this(owner, links, index, episode, dialog, 3);
    }

    public SeasonSourceClickListener(SeasonSourceHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        super(links, index, episode, dialog, kind);
        this.owner = owner;
    }

    @Override
    protected Context context() {
        return owner.host.outer.context;
    }

    @Override
    protected SettingsManager settings() {
        return owner.host.outer.settings;
    }

    @Override
    protected void playInApp(String url) {
        // The in-app play uses this row's episode with the url the row resolved.
        SourceDialogs.SourceDialogsHost.startStream(owner.host, episode, url);
    }
}
