// Stand-in for the Smaato SDK's AdPresenter (the SDK is not served).
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
