package app.downloads;

import android.app.Dialog;
import android.content.Context;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.callbacks.EpisodeOptionRow;
import app.session.SettingsManager;

/** A row of the player sheet shown for a latest episode's qualities on its details screen (StreamOptionListener 19); the rows are EpisodeOptionRow's. */
public final class LatestEpisodeOptionListener extends EpisodeOptionRow {
    public final LatestEpisodeStreamHandler owner;

    /** The play row (kind 3). */
    public LatestEpisodeOptionListener(LatestEpisodeStreamHandler owner, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, episode, dialog, 3);
    }

    public LatestEpisodeOptionListener(LatestEpisodeStreamHandler owner, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        super(links, index, episode, dialog, kind);
        this.owner = owner;
    }

    @Override
    protected Context context() {
        return owner.activity;
    }

    @Override
    protected SettingsManager settings() {
        return owner.activity.settings;
    }

    @Override
    protected void playInApp(String url) {
        owner.activity.startEpisodeStream(episode, url);
    }
}
