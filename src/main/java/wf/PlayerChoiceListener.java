/*
 * Handles a pick in the external-player dialog. The row index picks a package, and the current
 * video's uri and title from the player's PlayerController go into a VIEW intent limited to that
 * package. If the app is missing, a toast names it from the names list at the same index.
 */
package wf;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import player.control.PlayerController;

/**
 * The controls sheet's "launch player" dialog: the stream now playing opens in the picked app
 * (VLC, MX Player, Web Video Caster, in the rows' order).
 */
public class PlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * which indexes this array directly, so the dialog's rows must list these three players in
     * this order.
     */
    private static final String[] PACKAGES = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};

    public final EasyPlexMainPlayer player;
    public final ArrayList<String> names;

    public PlayerChoiceListener(EasyPlexMainPlayer player, ArrayList<String> names) {
        this.player = player;
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerController controller = (PlayerController) player.getPlayerController();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(controller.getVideoUri(), "video/*");
        // setPackage limits resolution to that one app: no chooser appears, and a missing app
        // raises ActivityNotFoundException instead of opening another player.
        intent.setPackage(PACKAGES[which]);
        intent.putExtra("title", controller.getVideoTitle());
        try {
            player.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // names must line up with PACKAGES, because the same index picks the name shown.
            Toast.makeText(player, names.get(which) + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
