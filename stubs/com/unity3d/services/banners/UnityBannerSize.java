// Stand-in for Unity Ads' UnityBannerSize (the SDK is not served): a banner's width and height in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
