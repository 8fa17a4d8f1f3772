// Stand-in for AppLovin MAX's MaxAd (the SDK is not served): the ad unit an event is about.
package com.applovin.mediation;

public class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
