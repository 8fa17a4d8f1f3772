/*
 * Button click handler that hands the link at index of qualities to one playback route and then
 * dismisses the dialog. The five-argument constructor fixes kind 3, which plays the episode in-app
 * through the host's playEpisode. The six-argument constructor takes kind from the caller. Kinds
 * 0, 1 and 2 pass the url to AppUtils.streamWithVlc, streamWithMxPlayer and openStreamForCasting,
 * each with the host's context and settings manager.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import links.DownloadLink;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Click handler for an action on one chosen quality. kind 0 opens, 1 downloads, 2 shares, and any
 * other value plays the link at index. Each branch then dismisses the dialog.
 */
public final class EpisodeQualityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its owner field is the host whose actions supply context and settingsManager. callback.owner
     * and this.owner.owner below refer to the same object.
     */
    public final LatestEpisodeQualityCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    /**
     * Must be a valid position in qualities. It is read only when the click happens, so the list
     * must still hold that position then.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View caller) {
        switch (kind) {
            case 0:
                LatestEpisodeQualityCallback callback = this.owner;
                ArrayList links = this.qualities;
                int position = this.index;
                LatestEpisodes episode = this.episode;
                Dialog dialog = this.dialog;
                AppUtils.streamWithVlc(callback.owner.actions.context, ((DownloadLink)links.get(position)).url, episode, this.owner.owner.actions.settingsManager);
                // Dismissal comes after the hand-off, so if the AppUtils call throws, the dialog
                // stays open.
                dialog.dismiss();
                break;
            case 1:
                callback = this.owner;
                links = this.qualities;
                position = this.index;
                episode = this.episode;
                dialog = this.dialog;
                AppUtils.streamWithMxPlayer(callback.owner.actions.context, ((DownloadLink)links.get(position)).url, episode, this.owner.owner.actions.settingsManager);
                dialog.dismiss();
                break;
            case 2:
                callback = this.owner;
                links = this.qualities;
                position = this.index;
                episode = this.episode;
                dialog = this.dialog;
                AppUtils.openStreamForCasting(callback.owner.actions.context, ((DownloadLink)links.get(position)).url, episode, this.owner.owner.actions.settingsManager);
                dialog.dismiss();
                break;
            default:
                callback = this.owner;
                episode = this.episode;
                links = this.qualities;
                position = this.index;
                dialog = this.dialog;
                // Passes 0 as the last argument, the same value the non-dialog path in
                // LatestEpisodeQualityCallback uses.
                callback.owner.playEpisode(episode, ((DownloadLink)links.get(position)).url, 0);
                dialog.dismiss();
        }
    }

    public EpisodeQualityClickListener(LatestEpisodeQualityCallback owner, LatestEpisodes episode, ArrayList qualities, int index, Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    public EpisodeQualityClickListener(LatestEpisodeQualityCallback owner, ArrayList qualities, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }
}
