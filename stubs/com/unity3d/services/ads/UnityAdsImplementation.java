// Stand-in for Unity Ads' implementation class (the SDK is not served): the stand-in fetches nothing,
// so an ad is always at hand.
package com.unity3d.services.ads;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static boolean isReady() {
        return true;
    }
}
