// Stand-in for the Smaato SDK's UrlLauncher (the SDK is not served).
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public interface UrlLauncher {
    void launchUrl(Context context, Runnable onSuccess, Runnable onFailure);
}
