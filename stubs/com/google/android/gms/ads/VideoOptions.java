// Stand-in for Google Mobile Ads' VideoOptions (the SDK is not served): options with nothing set.
package com.google.android.gms.ads;

public class VideoOptions {
    VideoOptions() {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
