// Stand-in for the Smaato SDK's CsmAdPresenter (the SDK is not served): a mediated ad's presenter.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public class CsmAdPresenter implements AdPresenter {
    private boolean released;

    public void release() {
        released = true;
    }
}
