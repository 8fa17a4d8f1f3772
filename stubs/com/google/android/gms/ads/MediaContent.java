// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served): the media of a native ad, which has none.
package com.google.android.gms.ads;

public class MediaContent {
}
