// Stand-in for the Smaato SDK's Intents helper (the SDK is not served); a(context, intent) starts the intent's
// activity, in a new task when the context is no activity.
package com.smaato.sdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class Intents {
    private Intents() {
    }

    public static void a(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
