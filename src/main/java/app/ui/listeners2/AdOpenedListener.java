/*
 * Appnext open callbacks as five shared instances keyed by kind, using the same codes as the load
 * callbacks: 0 anime details, 1 playback handler, 2 movie notification, 3 main player, and
 * anything else serie details. adOpened walks a chain of inequality tests on kind and reads the
 * static INIT_FLAG of the class it selects.
 */
package app.ui.listeners2;

import app.callbacks.MediaPlaybackController;
import com.appnext.core.callbacks.OnAdOpened;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener ANIME_DETAILS = new AdOpenedListener(0);
    public static final AdOpenedListener MAIN_PLAYER = new AdOpenedListener(3);
    public static final AdOpenedListener MOVIE_NOTIFICATION = new AdOpenedListener(2);
    public static final AdOpenedListener SECOND_OPTION = new AdOpenedListener(1);
    public static final AdOpenedListener SERIE_DETAILS = new AdOpenedListener(4);
    public final int kind;

    public AdOpenedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        int i = this.kind;
        // Each failed test goes one level deeper, so kind 4 reaches the innermost else after four
        // comparisons.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        int flag = SerieDetailsActivity.INIT_FLAG;
                    } else {
                        int flag = EasyPlexMainPlayer.INIT_FLAG;
                    }
                } else {
                    int flag = MovieNotificationLaunchActivity.INIT_FLAG;
                }
            } else {
                int flag = MediaPlaybackController.PlaybackHandler.INIT_FLAG;
            }
        } else {
            int flag = AnimeDetailsActivity.INIT_FLAG;
        }
    }
}
