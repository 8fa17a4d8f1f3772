// Stand-in for the Smaato SDK's InterstitialAdActivity (the SDK is not served): a screen with a close button;
// a(activity, view) is the button's click, onClose() ends the screen.
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.view.View;

public class InterstitialAdActivity extends Activity {
    public View closeButton;

    public static void a(InterstitialAdActivity activity, View view) {
        activity.onClose();
    }

    public void onClose() {
        finish();
    }
}
