// Stand-in for the Smaato SDK's VAST player states, under the obfuscated name the app's code calls (the SDK is not
// served).
package com.smaato.sdk.video.vast.player;

public enum b_2 {
    SHOW_VIDEO, SHOW_COMPANION, CLOSE_PLAYER
}
