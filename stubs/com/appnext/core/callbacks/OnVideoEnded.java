// Stand-in for the Appnext SDK's OnVideoEnded callback (the SDK is not served).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
