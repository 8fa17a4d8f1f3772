// Stand-in for the Smaato SDK's mediated rewarded ad (the SDK is not served): its presenter and the app's event
// listener; a(ad) is its posted clean-up, which releases the presenter.
package com.smaato.sdk.rewarded.csm;

public final class RewardedCsmAdImpl {
    public final RewardedCsmAdPresenter presenter;
    public final EventListener eventListener;

    public RewardedCsmAdImpl(RewardedCsmAdPresenter presenter, EventListener eventListener) {
        this.presenter = presenter;
        this.eventListener = eventListener;
    }

    public static void a(RewardedCsmAdImpl ad) {
        ad.presenter.release();
    }

    public interface EventListener {
        void onAdClosed(RewardedCsmAdImpl ad);
    }
}
