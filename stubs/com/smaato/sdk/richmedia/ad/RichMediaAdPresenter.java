// Stand-in for the Smaato SDK's rich media ad presenter (the SDK is not served): the ad object it shows.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public final class RichMediaAdPresenter implements InterstitialAdPresenter {
    public final RichMediaAdObject adObject;

    public RichMediaAdPresenter(RichMediaAdObject adObject) {
        this.adObject = adObject;
    }
}
