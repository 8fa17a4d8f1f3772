// Stand-in for the Smaato SDK's InterstitialAdPresenter (the SDK is not served).
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
}
