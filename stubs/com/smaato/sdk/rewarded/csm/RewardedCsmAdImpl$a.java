// Stand-in for the Smaato SDK's mediated rewarded ad's close listener, under the obfuscated name the app's code
// calls (the SDK is not served); this$0 is the ad.
package com.smaato.sdk.rewarded.csm;

public final class RewardedCsmAdImpl$a {
    public final RewardedCsmAdImpl this$0;

    public RewardedCsmAdImpl$a(RewardedCsmAdImpl ad) {
        this.this$0 = ad;
    }
}
