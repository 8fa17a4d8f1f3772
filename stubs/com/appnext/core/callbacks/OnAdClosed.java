// Stand-in for the Appnext SDK's OnAdClosed callback (the SDK is not served).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
