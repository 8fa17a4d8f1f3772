package notifications;

import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import jc.l_2;
import lc.a_2;

/**
 * Vungle load callback of the movie screen's rewarded ad: nothing to do on load or on a load error (the play callback goes on).
 */
public class MovieVungleLoadListener implements l_2 {
    public final MovieNotificationLaunchActivity owner;

    public MovieVungleLoadListener(MovieNotificationLaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, a_2 exception) {
    }
}
