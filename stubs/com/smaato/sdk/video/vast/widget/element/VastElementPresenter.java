// Stand-in for the Smaato SDK's VastElementPresenter (the SDK is not served): a companion or icon, with the
// tracking urls of it that were reached.
package com.smaato.sdk.video.vast.widget.element;

import java.util.ArrayList;
import java.util.List;

public class VastElementPresenter {
    public final List<String> reachedTrackingUrls = new ArrayList<>();

    public void onProgressTracking(String url) {
        reachedTrackingUrls.add(url);
    }
}
