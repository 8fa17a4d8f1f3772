/*
 * Carries one season episode through a Vungle play session: built from the row's dialog launcher,
 * it hands the episode to the player on the three-argument end callback.
 */
package episodes;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import jc.n_2;
import lc.a_2;

/**
 * Plays the episode in the player when the Vungle ad ends, completed or not. The other callbacks do nothing.
 */
public class SeasonVunglePlayListener implements n_2 {
    public final EasyPlexMainPlayer player;
    public final Media media;

    /**
     * Reaches the player via the launcher's season adapter (owner.owner).
     */
    public SeasonVunglePlayListener(SeasonEpisodesAdapter.SettingsLauncher owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.owner.playerListener;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * Runs whatever completed and rewarded say, so an ad closed early still plays the episode.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean rewarded) {
        player.playAfterAd(media);
    }

    /**
     * The single-argument end overload is a no-op; only the overload above plays.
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
