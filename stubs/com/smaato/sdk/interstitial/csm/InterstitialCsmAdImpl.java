// Stand-in for the Smaato SDK's mediated interstitial ad (the SDK is not served); a(ad) is its posted clean-up,
// which releases the presenter.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

public final class InterstitialCsmAdImpl {
    private final CsmAdPresenter presenter;

    public InterstitialCsmAdImpl(CsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    public static void a(InterstitialCsmAdImpl ad) {
        ad.presenter.release();
    }
}
