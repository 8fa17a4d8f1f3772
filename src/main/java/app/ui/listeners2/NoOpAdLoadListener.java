package app.ui.listeners2;

import adcallbacks.AdLoadCallback;
import aderrors.AdError2;

public class NoOpAdLoadListener implements AdLoadCallback {
    /**
     * The handler argument is not stored; load and error callbacks are ignored.
     */
    public NoOpAdLoadListener(final DownloadTask.MiniQueueMenuHandler miniQueueMenuHandler) {
    }

    @Override
    public void onAdLoad(final String s) {

    }

    @Override
    public void onError(final String s, final AdError2 adError2) {

    }
}
