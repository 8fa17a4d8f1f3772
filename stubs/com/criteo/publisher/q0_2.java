// Stand-in for Criteo's shared lambdas under the obfuscated name the app's code calls (the SDK is not served): v
// takes the end of a video and does nothing.
package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

public final class q0_2 {
    public static final OnVideoEnded v = () -> { };
}
