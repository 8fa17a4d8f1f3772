// Stand-in for the Vungle SDK's banner view (the SDK is not served): a plain view for one placement.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    final String placementId;

    VungleBanner(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }
}
