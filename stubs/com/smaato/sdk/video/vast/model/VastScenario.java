// Stand-in for the Smaato SDK's VastScenario (the SDK is not served): what a VAST answer plays.
package com.smaato.sdk.video.vast.model;

public final class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;

    public VastScenario(VastMediaFileScenario vastMediaFileScenario) {
        this.vastMediaFileScenario = vastMediaFileScenario;
    }
}
