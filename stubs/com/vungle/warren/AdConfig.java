// Stand-in for the Vungle SDK's AdConfig (the SDK is not served): play options with nothing set, and
// the ad sizes.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }
}
