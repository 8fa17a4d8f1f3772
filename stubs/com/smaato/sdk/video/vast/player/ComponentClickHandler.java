// Stand-in for the Smaato SDK's ComponentClickHandler callback (the SDK is not served).
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class ComponentClickHandler {
    public interface ClickCallback {
        void onUrlResolved(UrlLauncher urlLauncher);
    }
}
