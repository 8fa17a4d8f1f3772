package app.ui.listeners2;

import media.MediaItem;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Processes the item only when ironSource reports the reward. Closing, failing, clicking or
 * availability changes do nothing, so this listener never handles the item without a reward.
 */
public class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public IronSourceRewardListener(EpisodeAdapter.EpisodeAdapterHolder handler, boolean useHandler, MediaItem mediaItem, int position) {
        this.handler = handler;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // useHandler selects the handler's own handleItem. Otherwise the static DownloadTask path
        // receives the handler's outer instance. The placement is ignored.
        if (this.useHandler) {
            this.handler.handleItem(this.item, this.position);
        } else {
            EpisodeAdapter.processItem(this.handler.outer, this.item, this.position);
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
