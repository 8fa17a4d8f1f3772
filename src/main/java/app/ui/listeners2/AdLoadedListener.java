/*
 * Appnext load callbacks shared as five singletons, one per screen, told apart by the kind code
 * given to the constructor. adLoaded ignores the placement string and the creative type. It reads
 * the static INIT_FLAG of the screen class that matches kind and returns.
 */
package app.ui.listeners2;

import app.callbacks.MediaPlaybackController;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener ANIME_DETAILS = new AdLoadedListener(0);
    public static final AdLoadedListener MAIN_PLAYER = new AdLoadedListener(3);
    public static final AdLoadedListener MOVIE_NOTIFICATION = new AdLoadedListener(2);
    public static final AdLoadedListener SECOND_OPTION = new AdLoadedListener(1);
    public static final AdLoadedListener SERIE_DETAILS = new AdLoadedListener(4);
    /**
     * 0 is anime details, 1 the playback handler, 2 movie notification and 3 the main player; any
     * other value, such as the 4 of SERIE_DETAILS, takes the serie details branch.
     */
    public final int kind;

    public AdLoadedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.kind) {
            case 0:
                int animeFlag = AnimeDetailsActivity.INIT_FLAG;
                return;
            case 1:
                int playbackFlag = MediaPlaybackController.PlaybackHandler.INIT_FLAG;
                return;
            case 2:
                int movieFlag = MovieNotificationLaunchActivity.INIT_FLAG;
                return;
            case 3:
                int playerFlag = EasyPlexMainPlayer.INIT_FLAG;
                return;
            default:
                int serieFlag = SerieDetailsActivity.INIT_FLAG;
                return;
        }
    }
}
