// Stand-in for the Smaato SDK's VideoPlayerPreparer (the SDK is not served): a type only.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerPreparer {
}
