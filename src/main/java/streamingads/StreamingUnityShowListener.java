/*
 * Waits for the Unity ad shown before a channel, then plays the channel held in media on the owner
 * screen. Only the show-complete callback plays it, whatever its completion state. A show failure,
 * start or click does nothing here, so after a failed show this listener does not start the
 * channel.
 */
package streamingads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

/**
 * Plays the channel once the Unity ad has shown to its end. The other callbacks do nothing.
 */
public class StreamingUnityShowListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity owner;
    public final Media media;

    public StreamingUnityShowListener(StreamingetailsActivity owner, Media media) {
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
        owner.playMedia(media);
    }
}
