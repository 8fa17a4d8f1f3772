// Stand-in for Criteo's shared lambdas under the obfuscated name the app's code calls (the SDK is not served): o
// and s take the end of a video and do nothing.
package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

public final class k0_2 {
    public static final OnVideoEnded o = () -> { };
    public static final OnVideoEnded s = () -> { };
}
