/*
 * Resumes the player with the held media at the end of a Vungle ad. Of the two onAdEnd overloads,
 * only the three-argument one acts, whatever completed and rewarded say. onError is empty, so an
 * ad that fails without ending does not resume playback from this listener.
 */
package playerads;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import jc.n_2;
import lc.a_2;

/**
 * Plays the media in the player when the Vungle ad ends, completed or not. The other callbacks do nothing.
 */
public class VunglePlayListener implements n_2 {
    public final EasyPlexMainPlayer owner;
    public final Media media;

    public VunglePlayListener(EasyPlexMainPlayer owner, Media media) {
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
        owner.playAfterAd(media);
    }

    /**
     * Left empty, so playback starts at most once if both end callbacks fire.
     */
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
