// Stand-in for AppLovin MAX's MaxAdRevenueListener (the SDK is not served); the stand-in pays no revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
