/*
 * An AppLovin MAX ad view listener for the anime details screen in which every callback is empty.
 * The constructor keeps no reference to the activity, so no ad event reaches it.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

public class AppLovinAdListener implements MaxAdViewAdListener {
    public AppLovinAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }
}
