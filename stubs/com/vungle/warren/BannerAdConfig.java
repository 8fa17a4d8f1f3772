// Stand-in for the Vungle SDK's BannerAdConfig (the SDK is not served): keeps the banner size.
package com.vungle.warren;

public class BannerAdConfig {
    AdConfig.AdSize adSize;

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    public AdConfig.AdSize getAdSize() {
        return adSize;
    }
}
