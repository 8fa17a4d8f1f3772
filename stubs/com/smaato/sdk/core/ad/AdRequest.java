// Stand-in for the Smaato SDK's AdRequest (the SDK is not served): the settings of one ad request.
package com.smaato.sdk.core.ad;

public final class AdRequest {
    public final AdSettings adSettings;

    public AdRequest(AdSettings adSettings) {
        this.adSettings = adSettings;
    }
}
