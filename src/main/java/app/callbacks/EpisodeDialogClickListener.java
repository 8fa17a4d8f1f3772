/*
 * Handles a tap in an episode dialog by passing the label and episode to one of three AppUtils
 * launch methods, then hiding the dialog. The kind given at construction picks the method: 0 calls
 * streamWithVlc, 1 calls streamWithMxPlayer, and anything else calls openStreamForCasting. Each
 * route reads context and settingsManager from the owner's outer object.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

import util.AppUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    /**
     * Selects which AppUtils method onClick calls. Values other than 0 and 1 fall to the default
     * branch.
     */
    public final int kind;
    public final CastPlaybackActions.CastPlaybackActionsHost owner;
    public final String label;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(
            CastPlaybackActions.CastPlaybackActionsHost owner,
            String label,
            LatestEpisodes episode,
            Dialog dialog,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CastPlaybackActions.CastPlaybackActionsHost option1Owner = this.owner;
                String option1Label = this.label;
                LatestEpisodes option1Episode = this.episode;
                Dialog option1Dialog = this.dialog;
                // The owner's outer object supplies both the context used for launching and the
                // settings passed along with the episode.
                AppUtils.streamWithVlc(
                        option1Owner.outer.context,
                        option1Label,
                        option1Episode,
                        option1Owner.outer.settingsManager
                );
                // The dialog is hidden rather than dismissed, so it is not torn down and can be
                // shown again.
                option1Dialog.hide();
                break;
            case 1:
                CastPlaybackActions.CastPlaybackActionsHost option2Owner = this.owner;
                String option2Label = this.label;
                LatestEpisodes option2Episode = this.episode;
                Dialog option2Dialog = this.dialog;
                AppUtils.streamWithMxPlayer(
                        option2Owner.outer.context,
                        option2Label,
                        option2Episode,
                        option2Owner.outer.settingsManager
                );
                option2Dialog.hide();
                break;
            default:
                CastPlaybackActions.CastPlaybackActionsHost option3Owner = this.owner;
                String option3Label = this.label;
                LatestEpisodes option3Episode = this.episode;
                Dialog option3Dialog = this.dialog;
                // The default branch covers every kind other than 0 and 1.
                AppUtils.openStreamForCasting(
                        option3Owner.outer.context,
                        option3Label,
                        option3Episode,
                        option3Owner.outer.settingsManager
                );
                option3Dialog.hide();
                break;
        }
    }
}
