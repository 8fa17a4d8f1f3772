// Stand-in for the Smaato SDK's AdInteractor (the SDK is not served); c(interactor) is its posted expiry check,
// which marks the ad expired once its time is up.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    private final long expiresAtMillis;
    private boolean expired;

    public AdInteractor(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    public static void c(AdInteractor interactor) {
        if (System.currentTimeMillis() >= interactor.expiresAtMillis) interactor.expired = true;
    }

    public boolean isExpired() {
        return expired;
    }
}
