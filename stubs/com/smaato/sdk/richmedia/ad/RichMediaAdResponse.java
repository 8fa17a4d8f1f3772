// Stand-in for the Smaato SDK's RichMediaAdResponse (the SDK is not served): content a, width b, height c,
// impression urls d, click urls e, extensions f.
package com.smaato.sdk.richmedia.ad;

import java.util.List;

public final class RichMediaAdResponse {
    public final String a;
    public final int b;
    public final int c;
    public final List<String> d;
    public final List<String> e;
    public final List<String> f;

    public RichMediaAdResponse(String content, int width, int height, List<String> impressionUrls,
                               List<String> clickUrls, List<String> extensions) {
        this.a = content;
        this.b = width;
        this.c = height;
        this.d = impressionUrls;
        this.e = clickUrls;
        this.f = extensions;
    }
}
