// Stand-in for the Vungle SDK's play callback under its obfuscated name jc.n (the SDK is not served).
package jc;

import lc.a_2;

public interface n_2 {
    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean rewarded);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, a_2 exception);

    void onAdViewed(String placementId);
}
