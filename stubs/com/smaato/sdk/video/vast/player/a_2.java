// Stand-in for the Smaato SDK's VAST player events, under the obfuscated name the app's code calls (the SDK is not
// served).
package com.smaato.sdk.video.vast.player;

public enum a_2 {
    VIDEO_COMPLETED, CLOSE_BUTTON_CLICKED
}
