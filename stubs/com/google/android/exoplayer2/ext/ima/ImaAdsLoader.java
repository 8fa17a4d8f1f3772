// Stand-in for ExoPlayer's IMA extension ImaAdsLoader (not served). No ad is requested; a(loader) is the loader's
// posted stop, under the obfuscated name the app's code calls.
package com.google.android.exoplayer2.ext.ima;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {
    private boolean stopped;

    public static void a(ImaAdsLoader loader) {
        loader.stop();
    }

    @Override
    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
