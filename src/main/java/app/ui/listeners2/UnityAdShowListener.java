package app.ui.listeners2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

/**
 * Only completion acts. A failure, start or click does nothing, so a failed show never starts the
 * download.
 */
public class UnityAdShowListener implements IUnityAdsShowListener {

    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final boolean rewarded;
    public final MediaItem item;
    public final int position;

    public UnityAdShowListener(EpisodeAdapter.EpisodeAdapterHolder owner, boolean rewarded, MediaItem item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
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
    public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad continues to the download just as a
        // finished one does. The rewarded flag chooses the route.
        if (rewarded) {
            owner.downloadItemAfterAd(item, position);
        } else {
            EpisodeAdapter.downloadItem(owner.task, item, position);
        }
    }
}
