/*
 * Shows the activity's banner container when a banner loads and hides it when loading fails,
 * logging both through Timber. Leaving the application destroys the banner view, and clicks are
 * ignored.
 */
package app.ui.listeners2;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import timber.log.Timber;

public class BannerListener2 implements BannerView.IListener {

    public final AnimeDetailsActivity activity;
    public BannerListener2(AnimeDetailsActivity aa)
    {
        activity=aa;
    }
    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        // The %s placeholder takes errorInfo's string form after the text "Banner Error".
        Timber.d("Banner Error%s", errorInfo);
        activity.binding.bannerContainer.setVisibility(View.GONE);

    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {

        bannerAdView.destroy();
    }
}
