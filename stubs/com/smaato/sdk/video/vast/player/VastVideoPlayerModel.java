// Stand-in for the Smaato SDK's VastVideoPlayerModel (the SDK is not served): the scenario being played.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastVideoPlayerModel {
    public final VastScenario scenario;

    public VastVideoPlayerModel(VastScenario scenario) {
        this.scenario = scenario;
    }
}
