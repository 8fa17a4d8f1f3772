/*
 * Links a Unity Ads legacy listener to the player for one season episode; the season adapter
 * supplies the player at construction and the finish event plays the episode.
 */
package episodes;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the episode in the player once the Unity ad finishes. The other callbacks do nothing.
 */
public class SeasonUnityListener implements IUnityAdsListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    /**
     * Throws ClassCastException if the adapter's host is not an EasyPlexMainPlayer.
     */
    public SeasonUnityListener(SeasonEpisodesAdapter owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        // Every finish state, including a skipped one, plays the episode; result is never read.
        player.playAfterAd(media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
