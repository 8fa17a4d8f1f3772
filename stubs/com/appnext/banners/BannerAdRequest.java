// Stand-in for the Appnext SDK's BannerAdRequest (the SDK is not served): a request that carries nothing.
package com.appnext.banners;

public class BannerAdRequest {
}
