// Stand-in for the Smaato SDK's RewardedInterstitialAd (the SDK is not served): an ad is valid until shown or
// expired.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
    private final long expiresAtMillis;
    public boolean shown;

    public RewardedInterstitialAd(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    public boolean isValid() {
        return !shown && System.currentTimeMillis() < expiresAtMillis;
    }
}
