package app.downloads;

import android.content.Context;

import app.session.SettingsManager;
import app.ui.listeners2.EpisodeAdapter;
import cast.CastLauncher;
import media.MediaItem;
import media.MediaSource;

/** The download of an episode row's chosen source (StreamOptionListener 18), through the row adapter's download code. */
public class EpisodeDownloadTask {
    public final EpisodeAdapter adapter;
    public final Context context;
    public final SettingsManager settings;
    /** The resolver of the last source that needed one. */
    public CastLauncher launcher;

    public EpisodeDownloadTask(EpisodeAdapter adapter) {
        this.adapter = adapter;
        this.context = adapter.context;
        this.settings = adapter.settingsManager;
    }

    public void startDownload(MediaItem episode, String url, MediaSource source) {
        adapter.startDownload(episode, url, source);
    }

    public void startDefaultDownload(MediaItem episode, String url, MediaSource source) {
        adapter.startDefaultDownload(episode, url, source);
    }
}
