// Stand-in for the Smaato SDK's RepeatableActionFactory (the SDK is not served): a type only.
package com.smaato.sdk.video.vast.player;

public class RepeatableActionFactory {
}
