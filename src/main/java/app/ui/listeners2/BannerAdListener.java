/*
 * Reacts to IronSource banner events for the anime details screen. A loaded banner makes the
 * activity's banner container visible, and leaving the app detaches this listener from that
 * container. Failure, click and screen events are ignored.
 */
package app.ui.listeners2;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

public class BannerAdListener implements BannerListener {
    public final AnimeDetailsActivity activity;

    public BannerAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // Visibility changes only on a successful load, so a failed load leaves the container as
        // it was.
        this.activity.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        // Called on the activity's banner layout, so later banner callbacks from that layout stop
        // reaching this object.
        this.activity.bannerLayout.removeBannerListener();
    }
}
