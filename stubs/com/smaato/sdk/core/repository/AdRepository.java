// Stand-in for the Smaato SDK's AdRepository listener (the SDK is not served).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

public interface AdRepository {
    interface Listener {
        void onAdLoadError(AdTypeStrategy strategy, AdLoaderException error);

        void onAdLoadSuccess(AdTypeStrategy strategy, AdPresenter presenter);
    }
}
