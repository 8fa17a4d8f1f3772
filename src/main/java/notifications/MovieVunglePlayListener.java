/*
 * Bound to one activity and one Media. Of the end callbacks, only the three-argument onAdEnd
 * reaches the activity, and onAdRewarded is empty, so the reward event does not trigger playback.
 */
package notifications;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import jc.n_2;
import lc.a_2;

/**
 * Plays the movie when the Vungle ad ends, completed or not. The other callbacks do nothing.
 */
public class MovieVunglePlayListener implements n_2 {
    public final MovieNotificationLaunchActivity owner;
    public final Media media;

    public MovieVunglePlayListener(MovieNotificationLaunchActivity owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean rewarded) {
        // completed and rewarded are not read, so every end reported through this overload starts
        // playback.
        owner.startPlayback(media);
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, a_2 exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
