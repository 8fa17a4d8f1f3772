/*
 * Bound to one activity and one Media. Only the show-complete callback reaches the activity. A
 * show failure runs an empty callback, so it starts no playback and shows no error.
 */
package notifications;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Plays the movie once the Unity ad has shown to its end. The other callbacks do nothing.
 */
public class MovieUnityShowListener implements IUnityAdsShowListener {
    public final MovieNotificationLaunchActivity owner;
    public final Media media;

    public MovieUnityShowListener(MovieNotificationLaunchActivity owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is not read, so an ad that ended skipped also starts playback, just as one watched
        // in full.
        owner.startPlayback(media);
    }
}
