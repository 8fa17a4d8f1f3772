package app.ui.listeners;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.model.ContentResult;
import model.MediaModel;
import util.AppUtils;

/**
 * The running player as a quality picker sees it (QualityDialogClickListener 1-3): its screen,
 * and the request built for the picked quality, which the player then plays.
 */
public class StreamPlayer {
    public final EasyPlexMainPlayer activity;
    public MediaModel mediaRequest;
    /** The player's title line when the helper was made; a picked quality plays under it. */
    public final String subtitle;

    public StreamPlayer(EasyPlexMainPlayer activity) {
        this.activity = activity;
        this.subtitle = activity.subtitle;
    }

    /** The player's stream, played once the ad before it closes (AdClosedListener 2). */
    public static class Host {
        /** Read by AdClosedListener 2 as a marker only. */
        public static final int INSTANCE_ID = 0;
        public final StreamPlayer player;

        public Host(StreamPlayer player) {
            this.player = player;
        }

        /** Plays the media's first link in the app's player. */
        public void playStream(Media media) {
            ContentResult video = media.getVideos().get(0);
            AppUtils.streamInApp(player.activity, video.getLink(), media, video.getServer());
        }
    }
}
