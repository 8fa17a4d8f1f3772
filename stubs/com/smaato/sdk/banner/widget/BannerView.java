// Stand-in for the Smaato SDK's BannerView (the SDK is not served): a plain container with no content.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
