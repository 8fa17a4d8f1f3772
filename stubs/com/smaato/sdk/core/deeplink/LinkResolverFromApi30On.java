// Stand-in for the Smaato SDK's LinkResolverFromApi30On (the SDK is not served). a(...) and b(...) open a url in
// a viewing activity (b with no API context), and run the success or the failure runnable.
package com.smaato.sdk.core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.core.framework.SomaApiContext;

public final class LinkResolverFromApi30On {
    public static void a(LinkResolverFromApi30On resolver, String url, SomaApiContext apiContext, Context context,
                         Runnable onSuccess, Runnable onFailure) {
        b(resolver, url, context, onSuccess, onFailure);
    }

    public static void b(LinkResolverFromApi30On resolver, String url, Context context, Runnable onSuccess,
                         Runnable onFailure) {
        if (url == null || url.isEmpty()) {
            onFailure.run();
            return;
        }
        LinkResolver.a(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, onSuccess, onFailure);
    }
}
