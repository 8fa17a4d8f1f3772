// Stand-in for the Appnext SDK's banner sizes (the SDK is not served).
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
