// Stand-in for the Vungle SDK's load callback under its obfuscated name jc.l (the SDK is not served).
package jc;

import lc.a_2;

public interface l_2 {
    void onAdLoad(String placementId);

    void onError(String placementId, a_2 exception);
}
