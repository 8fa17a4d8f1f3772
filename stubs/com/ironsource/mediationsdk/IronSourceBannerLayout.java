// Stand-in for ironSource's IronSourceBannerLayout (the SDK is not served): a plain banner container
// that keeps its size and listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    final ISBannerSize size;
    BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public void removeBannerListener() {
        this.bannerListener = null;
    }
}
