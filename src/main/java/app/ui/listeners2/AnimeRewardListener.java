/*
 * Forwards a completed reward, from either an AdMob rewarded ad or a StartApp video, to the anime
 * details activity's onRewardEarned, with the history and media captured at construction. Both
 * callbacks do the same thing, and the reward item is not read.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardListener implements OnUserEarnedRewardListener, VideoListener {
    public final AnimeDetailsActivity activity;
    /**
     * The history and media are fixed when the ad is set up and are passed back unchanged when the
     * reward arrives.
     */
    public final History history;
    public final Media media;

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public final void onVideoCompleted() {
        int i = AnimeDetailsActivity.INIT_FLAG;
        this.activity.onRewardEarned(this.history, this.media);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = AnimeDetailsActivity.INIT_FLAG;
        this.activity.onRewardEarned(this.history, this.media);
    }

    public AnimeRewardListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media, int i) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }
}
