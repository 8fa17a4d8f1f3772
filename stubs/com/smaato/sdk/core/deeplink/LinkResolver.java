// Stand-in for the Smaato SDK's LinkResolver (the SDK is not served); a(intent, context, ok, failed) starts the
// intent's activity and runs ok, or failed when nothing handles it.
package com.smaato.sdk.core.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.core.util.Intents;

public final class LinkResolver {
    public static void a(Intent intent, Context context, Runnable onSuccess, Runnable onFailure) {
        try {
            Intents.a(context, intent);
        } catch (ActivityNotFoundException e) {
            onFailure.run();
            return;
        }
        onSuccess.run();
    }
}
