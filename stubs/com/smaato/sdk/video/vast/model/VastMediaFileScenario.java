// Stand-in for the Smaato SDK's VastMediaFileScenario (the SDK is not served): the media file to play.
package com.smaato.sdk.video.vast.model;

public final class VastMediaFileScenario {
    public final String mediaFileUrl;

    public VastMediaFileScenario(String mediaFileUrl) {
        this.mediaFileUrl = mediaFileUrl;
    }
}
