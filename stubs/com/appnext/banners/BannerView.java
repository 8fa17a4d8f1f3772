// Stand-in for the Appnext SDK's banner view (the SDK is not served): a plain container that layouts can hold.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
