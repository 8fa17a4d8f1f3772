package episodes;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Unity show listener of an in-player episode list's ad: the episode is played by the list's IUnityAdsListener when the ad finishes, so nothing acts here.
 */
public class SeasonUnityShowListener implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;

    public SeasonUnityShowListener(SeasonEpisodesAdapter owner) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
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
    }
}
