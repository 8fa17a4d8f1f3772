// Stand-in for the Smaato SDK's RewardedInterstitialAdActivity (the SDK is not served): start(...) opens it for the
// ad kept under a key; a(activity, view) is its close button's click.
package com.smaato.sdk.rewarded.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.smaato.sdk.core.util.Intents;

public class RewardedInterstitialAdActivity extends Activity {
    public static final String EXTRA_AD_KEY = "ad_key";

    public static void a(RewardedInterstitialAdActivity activity, View view) {
        activity.finish();
    }

    public static void start(Context context, String adKey, Bundle showOptions) {
        Intent intent = new Intent(context, RewardedInterstitialAdActivity.class).putExtra(EXTRA_AD_KEY, adKey);
        if (showOptions != null) intent.putExtras(showOptions);
        Intents.a(context, intent);
    }
}
