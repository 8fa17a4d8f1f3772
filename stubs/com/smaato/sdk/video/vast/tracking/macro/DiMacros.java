// Stand-in for the Smaato SDK's DiMacros (the SDK is not served): i gives the format of the [TIMESTAMP] macro, j
// the source of the [CACHEBUSTING] number.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class DiMacros {
    public static SimpleDateFormat i(DiConstructor diConstructor) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    }

    public static Random j(DiConstructor diConstructor) {
        return new Random();
    }
}
