// Stand-in for the Appnext SDK's Interstitial (the SDK is not served); see com.appnext.core.Ad.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.STATIC;
    }
}
