package app.downloads;

import android.content.Context;

import app.session.SettingsManager;
import cast.CastLauncher;
import media.MediaItem;
import media.MediaSource;
import queue.QueueFragment;

/** The download of a serie episode row's chosen source (StreamOptionListener 18), through the serie's episode list. */
public class EpisodeDownloadTask {
    public final QueueFragment fragment;
    public final Context context;
    public final SettingsManager settings;
    /** The resolver of the last source that needed one. */
    public CastLauncher launcher;

    public EpisodeDownloadTask(QueueFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.context;
        this.settings = fragment.settingsManager;
    }

    /** The in-app download mode: the link downloads in the app. */
    public void startDownload(MediaItem episode, String url, MediaSource source) {
        fragment.enqueueDownload(episode, url, source);
    }

    /** Any other mode: the user chooses the app or a download app. */
    public void startDefaultDownload(MediaItem episode, String url, MediaSource source) {
        fragment.chooseDownload(episode, url, source);
    }
}
