// Stand-in for the Smaato SDK's AdPresenterBuilder (the SDK is not served), its listener and errors.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
    enum Error {
        GENERIC
    }

    interface Listener {
        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);

        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);
    }
}
