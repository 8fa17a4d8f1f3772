/*
 * Restarts playback of the current media with the subtitle picked in the dialog, then records the
 * subtitle's uri and label in the player's controller, shows subtitles, and closes the dialog.
 * which indexes subtitles directly, so the list must be in the same order as the dialog's rows.
 */
package dialogs;

import android.content.DialogInterface;
import android.net.Uri;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.model.MovieItem;
import player.control.PlayerController;

/** The subtitle dialog's rows: the title playing restarts with the picked subtitle, which is shown. */
public class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final List<MovieItem> subtitles;

    public PlayerChoiceListener(EasyPlexMainPlayer player, List<MovieItem> subtitles) {
        this.player = player;
        this.subtitles = subtitles;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieItem subtitle = subtitles.get(which);
        // link is preferred, and url is used only when link is null.
        String link = subtitle.link != null ? subtitle.link : subtitle.url;
        player.playMedia(player.mediaModel.withSubtitle(link, subtitle.label));
        // Assumes the player's controller is a PlayerController; any other kind fails this cast.
        PlayerController controller = (PlayerController) player.getPlayerController();
        controller.subtitleUri.set(Uri.parse(link));
        controller.setSubtitlesLabel(subtitle.label);
        player.setSubtitlesVisible(true);
        // The dialog closes only after the player and controller have been updated.
        dialog.dismiss();
    }
}
