// Stand-in for the Appnext SDK's banner view base (the SDK is not served): a plain container that keeps
// its placement, size and the last request it was asked to load.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    String placementId;
    BannerSize bannerSize;
    BannerAdRequest request;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void loadAd(BannerAdRequest request) {
        this.request = request;
    }
}
