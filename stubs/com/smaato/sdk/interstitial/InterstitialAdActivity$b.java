// Stand-in for one of the Smaato SDK InterstitialAdActivity's posted actions, under the obfuscated name the app's
// code calls (the SDK is not served); this$0 is the activity.
package com.smaato.sdk.interstitial;

public final class InterstitialAdActivity$b {
    public final InterstitialAdActivity this$0;

    public InterstitialAdActivity$b(InterstitialAdActivity activity) {
        this.this$0 = activity;
    }
}
