package app.tasks;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.SourceListAdapter.SourceViewHolder;
import model.MediaModel;
import player.control.PlayerController;

/**
 * Runs a few seconds after a subtitle archive was asked for (ActionClickListener 4): once it has
 * been unpacked, the title playing restarts with that subtitle and its label.
 */
public final class SubtitleReadyTask implements Runnable {
    public final SourceViewHolder holder;
    public final String key;
    public final String label;

    public SubtitleReadyTask(SourceViewHolder holder, String key, String label) {
        this.holder = holder;
        this.key = key;
        this.label = label;
    }

    @Override
    public void run() {
        String path = holder.adapter.subtitlePath;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.adapter.context;
        if (path == null || player.mediaModel == null) {
            return;
        }
        holder.adapter.subtitlePath = null;
        MediaModel request = player.mediaModel.withSubtitle(path, label);
        request.media = key;
        holder.adapter.mediaRequest = request;
        player.playMedia(request);
        player.setSubtitlesVisible(true);
        ((PlayerController) player.getPlayerController()).subtitlesLabel.set(label);
    }
}
