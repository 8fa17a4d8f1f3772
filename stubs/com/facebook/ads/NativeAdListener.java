// Stand-in for Facebook Audience Network's NativeAdListener (the SDK is not served).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
