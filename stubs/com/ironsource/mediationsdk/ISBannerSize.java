// Stand-in for ironSource's ISBannerSize (the SDK is not served): a banner's width and height in dp.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    public final int width;
    public final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
