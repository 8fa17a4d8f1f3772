/*
 * Plays the channel held in media on the owner screen once the Vungle ad before it ends. Only the
 * three-argument onAdEnd calls playMedia, and it ignores completed and rewarded, so an ad ended
 * early still plays the channel. The one-argument onAdEnd, errors and the other callbacks do
 * nothing.
 */
package streamingads;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import jc.n_2;
import lc.a_2;

/**
 * Plays the channel when the Vungle ad ends, completed or not. The other callbacks do nothing.
 */
public class StreamingVunglePlayListener implements n_2 {
    public final StreamingetailsActivity owner;
    public final Media media;

    public StreamingVunglePlayListener(StreamingetailsActivity owner, Media media) {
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
        owner.playMedia(media);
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

    /**
     * A play error starts nothing here, so on failure this listener does not play the channel.
     */
    @Override
    public void onError(String placementId, a_2 exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
