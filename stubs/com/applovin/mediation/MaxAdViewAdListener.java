// Stand-in for AppLovin MAX's MaxAdViewAdListener (the SDK is not served).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
