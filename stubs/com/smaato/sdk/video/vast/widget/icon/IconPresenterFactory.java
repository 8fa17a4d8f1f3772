// Stand-in for the Smaato SDK's IconPresenterFactory (the SDK is not served).
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class IconPresenterFactory {
    public VastElementPresenter create(Logger logger, VastMediaFileScenario scenario, SomaApiContext apiContext) {
        return new VastElementPresenter();
    }
}
