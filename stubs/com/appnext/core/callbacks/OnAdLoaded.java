// Stand-in for the Appnext SDK's OnAdLoaded callback (the SDK is not served).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {
    void adLoaded(String placementId, AppnextAdCreativeType creativeType);
}
