/*
 * Google rewarded-ad load callback that reports its result by writing the AnimeDetailsActivity's
 * rewardedAd field: the loaded ad on success, null on failure.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public class AnimeRewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeRewardedAdLoader(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final RewardedAd rewardedAd) {
        Objects.requireNonNull(activity);
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // A failed load also clears any ad stored by an earlier successful load.
        activity.rewardedAd = null;
        Objects.requireNonNull(activity);
    }
}
