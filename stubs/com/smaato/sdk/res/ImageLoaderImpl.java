// Stand-in for the Smaato SDK's ImageLoaderImpl (the SDK is not served): its request b_2 holds the url a.
package com.smaato.sdk.res;

public final class ImageLoaderImpl {
    public static final class b_2 {
        public final String a;

        public b_2(String url) {
            this.a = url;
        }
    }
}
