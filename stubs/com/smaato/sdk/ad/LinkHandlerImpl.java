// Stand-in for the Smaato SDK's LinkHandlerImpl (the SDK is not served); its steps under the obfuscated names the
// app's code calls: a picks the resolved intent or the fallback, k launches an intent, b launches the fallback when
// the link was not launched, l logs a failed link.
package com.smaato.sdk.ad;

import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.res.IntentLauncher;

public final class LinkHandlerImpl {
    private final Logger logger;

    public LinkHandlerImpl(Logger logger) {
        this.logger = logger;
    }

    public static Intent a(LinkHandlerImpl handler, SmaDeepLink link, b_2 resolved) {
        return resolved.intent != null ? resolved.intent : new Intent(Intent.ACTION_VIEW, Uri.parse(link.fallbackUrl));
    }

    public static Boolean b(LinkHandlerImpl handler, SmaDeepLink link, IntentLauncher launcher, Boolean launched) {
        if (launched || link.fallbackUrl == null) return launched;
        return k(handler, launcher, new Intent(Intent.ACTION_VIEW, Uri.parse(link.fallbackUrl)));
    }

    public static Boolean k(LinkHandlerImpl handler, IntentLauncher launcher, Intent intent) {
        return launcher.launch(intent);
    }

    public static Boolean l(LinkHandlerImpl handler, String url, Throwable error) {
        handler.logger.error(LogDomain.AD, error, "Could not handle link %s", url);
        return Boolean.FALSE;
    }

    /** A link resolved to the intent that opens it (null when nothing does). */
    public static final class b_2 {
        public final Intent intent;

        public b_2(Intent intent) {
            this.intent = intent;
        }
    }
}
