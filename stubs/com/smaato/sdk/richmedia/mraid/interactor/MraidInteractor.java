// Stand-in for the Smaato SDK's MraidInteractor (the SDK is not served); handleVisibilityParamsCheck() reads
// whether its view is shown and counts the changes.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.view.View;

public final class MraidInteractor {
    private final View view;
    private boolean viewable;

    public MraidInteractor(View view) {
        this.view = view;
    }

    public void handleVisibilityParamsCheck() {
        viewable = view.isShown();
    }
}
